/*
 * Keeps a script setting row in step with a ScriptFolderBean in both directions. setScriptFolder
 * stores the bean, sets dirty bit 0x1 and schedules a rebind. executeBindings later takes and
 * clears the flags, reads the title and the folder flag, and writes the title plus a button label
 * chosen by that flag. A full invalidate sets bit 0x2, which also attaches a text watcher so that
 * edits in the title view flow back into the bean through titleChangedListener.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsaria.tici.data.ScriptFolderBean;

public class ItemScriptSettingItemBindingImpl extends ItemScriptSettingItemBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    /**
     * Runs as the title view's text changes and copies the text into the current bean. When no
     * bean is set, the edit is not stored anywhere.
     */
    public InverseBindingListener titleChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(titleView);
            ScriptFolderBean scriptFolderBean = mScriptFolder;
            boolean scriptFolderBeanNotNull = (scriptFolderBean) != (null);
            if (scriptFolderBeanNotNull) {
                scriptFolderBean.setTitle(textString);
            }
        }
    };

    public long dirtyFlags;

    public ItemScriptSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root, the title view and the button. No id map is passed, so every
        // slot is filled from the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemScriptSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
        );
        dirtyFlags = -1L;
        // Clears the tags used to locate each view once that view is held in a field.
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // 0x2 marks a full rebind. It passes the 0x3 test, so the text is refreshed, and it
            // also triggers the watcher attachment.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id changes nothing and returns false, which
        // tells the caller the variable was not set.
        if (1 == variableId) {
            setScriptFolder((ScriptFolderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScriptFolder(@Nullable ScriptFolderBean ScriptFolder) {
        this.mScriptFolder = ScriptFolder;
        synchronized (this) {

            // OR rather than assignment keeps a pending 0x2 from a full invalidate. If both happen
            // before the rebind, the watcher is still attached.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings instead of updating
        // the views right away.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags under the lock means a change that arrives during the
        // view updates sets a fresh bit, which the next pass picks up.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String scriptFolderTitle = null;
        ScriptFolderBean scriptFolder = mScriptFolder;
        String scriptFolderButtonText = null;
        Boolean scriptFolderIsFolder = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both the title and the folder flag null. The title is then
                // cleared and the folder flag counts as false.
                if (scriptFolder != null) {
                    // read scriptFolder.title
                    scriptFolderTitle = scriptFolder.getTitle();
                    // read scriptFolder.folder
                    scriptFolderIsFolder = scriptFolder.getFolder();
                }


            boolean scriptFolderIsFolderBoolean_unbox = false;
            // safeUnbox turns a null Boolean into false, so a bean whose folder value is null gets
            // the same label as a non-folder.
            scriptFolderIsFolderBoolean_unbox = ViewDataBinding.safeUnbox(scriptFolderIsFolder);
            if((dirtyFlags & 0x3L) != 0) {
                if(scriptFolderIsFolderBoolean_unbox) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }



                    // true selects the first string resource; false or null selects the second.
                    // Each is looked up through the button's resources.
                    scriptFolderButtonText = ((scriptFolderIsFolderBoolean_unbox) ? (button.getResources().getString(2131755055)) : (button.getResources().getString(2131755054)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Button label and title are written together whenever the bean changes or a full
            // rebind runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, scriptFolderButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, scriptFolderTitle);
        }
        // Only a full invalidate (bit 0x2) reaches here. A plain setScriptFolder sets only 0x1, so
        // the watcher is not set again on each bean change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleChangedListener);
        }
    }
}
