/*
 * Keeps the feedback screen's views and AdviseVM in step in both directions, and sends the
 * feedback on submit. A change to one of the four LiveData fields comes in through onFieldChange,
 * a new view model through setViewModel, and a full refresh through invalidateAll. Each of these
 * only sets dirty bits and requests a rebind. executeBindings then consumes the bits, rewrites the
 * affected texts, re-registers the LiveData and re-points the click listeners, while three inverse
 * listeners copy edits back into the view model.
 */
package com.selsaria.tici.databinding;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selsaria.tici.BR;
import com.selsaria.tici.R;
import com.selsaria.tici.advise.AdviseActivity;
import com.selsaria.tici.advise.AdviseVM;

import app.ui.advise.AdviseErrorConsumer;
import app.ui.advise.AdviseFeedbackConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Binds AdviseVM to activity_advise: back icon (slot 1) -> requestClose; feedback text (2) ⇄
 * content; counter (3) <- textCount; contact (4) ⇄ contact; e-mail (5) ⇄ email; submit (6) sends
 * addMessage. Local fields: 0 textCount, 1 content, 2 contact, 3 email. Dirty bits 0x1-0x8 those
 * fields, 0x10 view model replaced, 0x20 full refresh.
 */
public class ActivityAdviseBindingImpl extends ActivityAdviseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings fills 11 slots: 0 to 6 are the bound views, and 7 to 10 are these id-only
        // views, which are handed to the superclass.
        sViewsWithIds.put(R.id.advise, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.titleView, 10);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView3;
    public CloseClickListener mCloseListener;
    public SubmitClickListener mSubmitListener;
    public long mDirtyFlags = -1L;

    /**
     * Runs on each text change in feedbackEdit and writes the new text into content; the contact
     * and e-mail listeners below do the same for their fields.
     */
    public InverseBindingListener contentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            setLiveValue(mViewModel == null ? null : mViewModel.content, TextViewBindingAdapter.getTextString(feedbackEdit));
        }
    };
    public InverseBindingListener contactListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            setLiveValue(mViewModel == null ? null : mViewModel.contact, TextViewBindingAdapter.getTextString(contactEdit));
        }
    };
    public InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            setLiveValue(mViewModel == null ? null : mViewModel.email, TextViewBindingAdapter.getTextString(emailEdit));
        }
    };

    public ActivityAdviseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityAdviseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData fields this binding can observe, matching local field
        // ids 0 to 3.
        super(bindingComponent, root, 4
            , (Button) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (EditText) bindings[5]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (View) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag that each bound view carried from the layout, once mapBindings
        // has found it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.feedbackEdit.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.contactEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static void setLiveValue(MutableLiveData<String> liveData, String value) {
        // With no view model the edit is dropped: the view keeps its text, but nothing is stored.
        if (liveData != null) {
            liveData.setValue(value);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone makes every step of executeBindings run.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AdviseVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AdviseVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /** fieldId BR._all is the LiveData's value: marks that field's bit and asks for a rebind. */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change to content (local field 1) sets 1 << 1 = 0x2; any fieldId other
        // than BR._all, or a local id outside 0 to 3, leaves the bits alone and returns false.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a change that arrives while
            // bindings run sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        AdviseVM viewModel = mViewModel;
        // With no view model every slot is null, so the loop unregisters all four fields and
        // clears all four texts. The array order must match the local field ids and the views
        // array below.
        MutableLiveData<?>[] fields = viewModel == null ? new MutableLiveData<?>[4]
                : new MutableLiveData<?>[]{viewModel.textCount, viewModel.content, viewModel.contact, viewModel.email};
        TextView[] views = {mboundView3, feedbackEdit, contactEdit, emailEdit};
        for (int i = 0; i < 4; i++) {
            // Each index runs when its own bit, 0x10 or 0x20 is set. With dirtyFlags 0x2, only i =
            // 1 passes, because 0x2 & 0x32 is non-zero, so only feedbackEdit is rewritten.
            if ((dirtyFlags & (0x30L | (1L << i))) != 0) {
                // Registration is redone each time so the observer follows the current LiveData
                // object and drops the old one when the view model has changed.
                updateLiveDataRegistration(i, fields[i]);
                // setText leaves a view untouched when its text already equals the value, which
                // ends the round trip from an inverse listener back into the same view.
                TextViewBindingAdapter.setText(views[i], fields[i] == null ? null : (String) fields[i].getValue());
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            CloseClickListener close = null;
            SubmitClickListener submit = null;
            if (viewModel != null) {
                // Both listeners are created together the first time, so a non-null mCloseListener
                // means mSubmitListener exists too; later passes only re-point them.
                if (mCloseListener == null) {
                    mCloseListener = new CloseClickListener();
                    mSubmitListener = new SubmitClickListener();
                }
                mCloseListener.value = viewModel;
                mSubmitListener.value = viewModel;
                close = mCloseListener;
                submit = mSubmitListener;
            }
            // With no view model both listeners are null here, which detaches the clicks.
            this.mboundView1.setOnClickListener(close);
            this.submitButton.setOnClickListener(submit);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Watchers are installed only on a full refresh; a replaced view model needs none,
            // because the inverse listeners read mViewModel at the moment they fire.
            TextViewBindingAdapter.setTextWatcher(this.feedbackEdit, null, null, null, contentListener);
            TextViewBindingAdapter.setTextWatcher(this.contactEdit, null, null, null, contactListener);
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, emailListener);
        }
    }

    public static class CloseClickListener implements View.OnClickListener {
        public AdviseVM value;

        @Override
        public void onClick(View view) {
            this.value.requestClose();
        }
    }

    /**
     * Sends the feedback (content, contact, e-mail and the picked photos' paths, comma-separated)
     * with addMessage; AdviseFeedbackConsumer shows the result.
     */
    public static class SubmitClickListener implements View.OnClickListener {
        public AdviseVM value;

        @Override
        public void onClick(View view) {
            AdviseVM vm = this.value;
            Context context = view.getContext();
            // The view's context may be a wrapper, so the chain is unwrapped until it reaches the
            // AdviseActivity that owns photoList.
            while (!(context instanceof AdviseActivity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            StringBuilder images = new StringBuilder();
            for (String photo : ((AdviseActivity) context).photoList) {
                // Entries equal to the add-photo drawable's id as text are left out, and commas go
                // only between kept paths. For example, a.jpg, b.jpg and that entry give
                // "a.jpg,b.jpg", and an empty list gives "".
                if (!photo.equals(String.valueOf(R.drawable.ico_add_photo))) {
                    images.append(images.length() > 0 ? "," : "").append(photo);
                }
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("appexpId", "YOUR_APPEXP_ID");
            // The values are read at click time, so the request carries whatever the edit fields
            // last wrote through the inverse listeners.
            map.put("content", vm.content.getValue());
            map.put("contact", vm.contact.getValue());
            map.put("email", vm.email.getValue());
            map.put("images", images.toString());
            vm.api.addMessage(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AdviseFeedbackConsumer(vm, view), new AdviseErrorConsumer(vm));
        }
    }
}
