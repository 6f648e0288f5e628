// Stand-in for the Android data-binding runtime (androidx.databinding:databinding-runtime, not served
// on Maven Central): the app-level mapper the build would generate, merging the app's mapper
// (com.selsaria.tici.DataBinderMapperImpl) with the mappers it depends on.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String APP_MAPPER = "com.selsaria.tici.DataBinderMapperImpl";

    private final List<DataBinderMapper> mappers = new ArrayList<>();
    private final Set<Class<?>> added = new HashSet<>();

    public DataBinderMapperImpl() {
        addMapper(appMapper());
    }

    // TRANSITIONAL (until com.selsaria.tici.DataBinderMapperImpl is in the build; then this becomes
    // `new com.selsaria.tici.DataBinderMapperImpl()` and BindingsByName goes): the app's mapper
    // names all 32 bindings, so while some are missing it is looked up by name, and without it
    // layouts are mapped to their bindings by name.
    private static DataBinderMapper appMapper() {
        try {
            return (DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return new BindingsByName();
        }
    }

    private void addMapper(DataBinderMapper mapper) {
        if (added.add(mapper.getClass())) {
            mappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    // TRANSITIONAL: layout "foo_bar" with root tag "layout/foo_bar_0" -> com.selsaria.tici.databinding.FooBarBindingImpl.
    private static final class BindingsByName extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            String name = view.getResources().getResourceEntryName(layoutId);
            StringBuilder className = new StringBuilder("com.selsaria.tici.databinding.");
            for (String part : name.split("_")) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            className.append("BindingImpl");
            Class<?> type;
            try {
                type = Class.forName(className.toString());
            } catch (ClassNotFoundException e) {
                return null;
            }
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (!("layout/" + name + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
            }
            try {
                return (ViewDataBinding) type.getConstructor(DataBindingComponent.class, View.class)
                        .newInstance(component, view);
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
                return 0;
            }
            try {
                return Class.forName("com.selsaria.tici.R$layout")
                        .getField(tag.substring("layout/".length(), tag.length() - 2)).getInt(null);
            } catch (ReflectiveOperationException e) {
                return 0;
            }
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }

        @Override
        public List<DataBinderMapper> collectDependencies() {
            List<DataBinderMapper> dependencies = new ArrayList<>();
            dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
            return dependencies;
        }
    }
}
