/*
 * Declares the binding for a script setting row that holds one ScriptFolderBean variable and
 * exposes its button. The subclass implements setScriptFolder and fills the button label and title
 * from the bean.
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.data.ScriptFolderBean;

public abstract class ItemScriptSettingItemBinding extends ViewDataBinding {
    /**
     * The bean currently shown, which may be null. Rebinds read it, and the title's inverse
     * listener writes edits back into it.
     */
    @Bindable
    public ScriptFolderBean mScriptFolder;
    @NonNull
    public final Button button;

    public ItemScriptSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setScriptFolder(@Nullable ScriptFolderBean scriptFolder);

}
