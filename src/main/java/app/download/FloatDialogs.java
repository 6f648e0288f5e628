/*
 * Builds the app's dialogs, a bottom popup list and a floating overlay window that shows scrolling
 * text over other apps. The dialog helpers wire their buttons to callbacks that run before the
 * dialog is dismissed. showFloatWindow adds a window through WindowManager whose drag and resize
 * handles share one LayoutParams object. Its buttons open full-screen list and settings overlays.
 * Auto-scroll is driven by a countdown timer that posts a self-reposting runnable on a shared
 * handler. That scrolling state lives in static fields, so every window sees the last values set,
 * and closing a window cancels the timer and runnable before removing its view.
 */
package app.download;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsaria.tici.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.rongi.rotate_layout.layout.RotateLayout;
import com.selsaria.tici.data.FolderBean;
import com.selsaria.tici.data.ScriptBean;
import com.selsaria.tici.data.ScriptFolderBean;
import com.selsaria.tici.main.MainActivity;
import com.selsaria.tici.tici_plate.ColorAdapter;
import com.selsaria.tici.tici_plate.ScriptItemAdapter;
import com.selsaria.tici.utils.ScriptSettingAdapter;
import com.selsaria.tici.webview.WebViewActivity;

import app.cache.AppConstants;
import app.popup.BackgroundDimPopup;
import app.popup.PopupDismissListener;
import localstore.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class FloatDialogs {
    //首次使用提醒
    public static Dialog showPrivacyDialog(Activity activity) {
        // Returns the consent dialog without showing it, so the caller must call show(). Once the
        // stored flag is true it returns null, so callers must check for null; only the agree
        // button ever writes that flag.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        boolean userPrivacy = sharedPreferences.getBoolean("userPrivacy", false);
        if (!userPrivacy) {
            final Dialog dialog = new Dialog(activity, R.style.NoticeDialogStyle);
            dialog.setContentView(R.layout.layout_privacy);
            TextView privacy_tv = dialog.findViewById(R.id.privacy_tv);
            TextView privacy_disagree = dialog.findViewById(R.id.privacy_disagree);
            TextView privacy_agree = dialog.findViewById(R.id.privacy_agree);
            ClickableSpan protocolClick = new AgreementSpan();
            ClickableSpan policyClick = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(widget.getContext(), WebViewActivity.class);
                    intent.putExtra("id", "22b1960072d44f5c9ac1221726b79914");
                    intent.putExtra("title", "隐私政策");
                    widget.getContext().startActivity(intent);
                }
            };
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("请你务必审慎阅读、充分理解“服务与隐私政策”各条款,包括但不限于:为了向你提供即时通讯、内容分享等服务,我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。\n" +
                    "你可阅读《用户协议》和《隐私政策》了解详细信息。如你同意，请点击同意开始接受我们的服务。");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.colorFull));
            // Each span range comes from indexOf on the built text, so both bracketed titles must
            // appear in the string exactly as written. A missing title gives -1, and setSpan then
            // throws.
            builder.setSpan(colorSpan, builder.toString().indexOf("《用户协议》"),
                    builder.toString().indexOf("《用户协议》") + "《用户协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(colorSpan, builder.toString().indexOf("《隐私政策》"),
                    builder.toString().indexOf("《隐私政策》") + "《隐私政策》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(protocolClick, builder.toString().indexOf("《用户协议》"),
                    builder.toString().indexOf("《用户协议》") + "《用户协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(policyClick, builder.toString().indexOf("《隐私政策》"),
                    builder.toString().indexOf("《隐私政策》") + "《隐私政策》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            privacy_tv.setText(builder);
            // LinkMovementMethod is what makes the ClickableSpans react to taps; without it the
            // two titles would only be colored.
            privacy_tv.setMovementMethod(LinkMovementMethod.getInstance());
            privacy_disagree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Declining closes the host activity without saving the flag, so the next call
                    // returns a dialog again.
                    activity.finish();
                }
            });
            privacy_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Saving true here makes every later call of this method return null.
                    sharedPreferences.edit().putBoolean("userPrivacy", true).apply();
                }
            });
            return dialog;
        }
        return null;
    }


    public interface TextCallback {
        void onTextEntered(String text);
    }

    public static void showInputDialog(Context context, String title, String hint, final TextCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.NoticeDialogStyle);
        dialog.setContentView(R.layout.layout_my_dialog);
        // Being non-cancelable, the dialog closes only through its two buttons, and the cancel
        // button never reaches the callback.
        dialog.setCancelable(false);
        EditText textInput = dialog.findViewById(R.id.textInput);
        TextView dialog_title = dialog.findViewById(R.id.dialog_title);
        Button cancelButton = dialog.findViewById(R.id.cancelButton);
        Button okButton = dialog.findViewById(R.id.okButton);

        dialog_title.setText(title);
        textInput.setHint(hint);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets the raw text, which may be empty. It runs before dismiss, so
                // an exception thrown in it leaves the dialog open.
                callback.onTextEntered(textInput.getText().toString());
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public interface ConfirmCallback {
        void onConfirm();
    }

    public static void showConfirmDialog(Context context, String title, final ConfirmCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.NoticeDialogStyle);
        dialog.setContentView(R.layout.layout_confirm_dialog);
        dialog.setCancelable(false);
        Button cancelButton = dialog.findViewById(R.id.cancelButton);
        Button okButton = dialog.findViewById(R.id.okButton);
        TextView dialog_title = dialog.findViewById(R.id.dialog_title);
        dialog_title.setText(title);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the OK button calls the callback, and it does so before the dialog is
                // dismissed.
                callback.onConfirm();
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * These fields are static and shared by every floating window. Opening a second window
     * overwrites the runnable, the timer and the scrolling flag of the first, and sets the angle
     * back to 0 for its upright text.
     */
    public static CountdownTextTimer countdownTimer;//自动滚屏的倒计时
    /**
     * Created when the class loads, so it is bound to the looper of that thread, which must have
     * one; scroll steps and timer posts run there.
     */
    public static Handler handler = new Handler();
    /**
     * Rotation in degrees for the RotateLayout; the rotate button keeps it to 0, -90, -180 or
     * -270.
     */
    public static int angle = 0;
    public static boolean autoScrolling;//自动滚屏标识
    public static Runnable scrollRunnable;
    /**
     * Serves as the pause between 3-pixel scroll steps and as the starting value of the speed seek
     * bar. A larger number scrolls slower: 50 ms gives about 60 pixels per second.
     */
    public static int scrollDelay = 50;//毫秒,用于调节自动滚屏速度

    public static void showFloatWindow(Activity activity, String message) {
        int SDK_INT = Build.VERSION.SDK_INT;
        // SDK小于23都默认有权限
        boolean canShowFloat = SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity);
        // Without overlay permission the method simply returns and shows nothing; it does not ask
        // for the permission.
        if (canShowFloat) {
            WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            // 加载你的 XML 布局
            View floatingView = LayoutInflater.from(activity).inflate(R.layout.floating_window_layout, null);
            TextView messageTextView = floatingView.findViewById(R.id.messageTextView);
            TextView textCountDown = floatingView.findViewById(R.id.textCountDown);
            ConstraintLayout layout_float = floatingView.findViewById(R.id.layout_float);
            NestedScrollView scrollView = floatingView.findViewById(R.id.scrollView);
            View viewDrag = floatingView.findViewById(R.id.viewDrag);
            ImageView imageViewClose = floatingView.findViewById(R.id.imageViewClose);
            ImageView imageViewList = floatingView.findViewById(R.id.imageViewList);
            ImageView imageViewSetting = floatingView.findViewById(R.id.imageViewSetting);
            ImageView imageViewOnOff = floatingView.findViewById(R.id.imageViewOnOff);
            ImageView imageViewRotate = floatingView.findViewById(R.id.imageViewRotate);
            ImageView imageViewResize = floatingView.findViewById(R.id.imageViewResize);
            View viewDrag2 = floatingView.findViewById(R.id.viewDrag2);
            View viewDrag3 = floatingView.findViewById(R.id.viewDrag3);
            RotateLayout rotateLayout = floatingView.findViewById(R.id.RotateLayout);


            messageTextView.setText(message);
            angle = 0;
            // 设置窗口参数
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // 根据不同的 Android 版本设置窗口类型
            if (SDK_INT >= Build.VERSION_CODES.O) {
                // TYPE_APPLICATION_OVERLAY is the window type apps must use for overlays from
                // Android O on; older versions fall back to TYPE_PHONE.
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                params.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            // 设置浮动窗口的大小和位置
            params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            params.format = PixelFormat.RGBA_8888;
            // Both sides come from the screen width, so the window starts square: on a
            // 1080-pixel-wide screen it is 864 by 864 pixels. The flags set above let touches
            // outside it reach the apps below and keep it from taking key focus.
            params.width = (int) (AppUtils.getScreenWidth(activity) * 0.8);
            params.height = (int) (AppUtils.getScreenWidth(activity) * 0.8);
            params.x = 10;
            params.y = 50;
            // 设置拖动事件
            viewDrag.setOnTouchListener(new DragTouchListener(params, windowManager, floatingView));
            viewDrag2.setOnTouchListener(new DragTouchListener(params, windowManager, floatingView));
            viewDrag3.setOnTouchListener(new DragTouchListener(params, windowManager, floatingView));

            ResizeTouchListener resizeTouchListener = new ResizeTouchListener(params, windowManager, floatingView);
            imageViewResize.setOnTouchListener(resizeTouchListener);
            // 将悬浮窗口添加到 WindowManager 中
            windowManager.addView(floatingView, params);

            //关闭
            imageViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling the countdown stops its onFinish from posting a scroll step after
                    // the window is gone; the scroll loop and the on/off state stop with it.
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                    }
                    handler.removeCallbacks(scrollRunnable);
                    autoScrolling = false;
                    windowManager.removeView(floatingView);
                }
            });
            //稿本列表
            imageViewList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 创建一个新的悬浮窗口并显示你的 XML 布局
                    View listWindow = LayoutInflater.from(activity).inflate(R.layout.layout_float_list, null);
                    // The list is a separate window covering the screen below the status bar. Each
                    // click on the list button adds another one, which is closed by its own close
                    // button.
                    final WindowManager.LayoutParams listParams = new WindowManager.LayoutParams();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        listParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                    } else {
                        listParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                    }
                    listParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                    listParams.format = PixelFormat.RGBA_8888;
                    listParams.width = AppUtils.getScreenWidth(activity);
                    listParams.height = AppUtils.getScreenHeight(activity) - AppUtils.getStatusBarHeight(activity);
                    listParams.x = 0;
                    listParams.y = 0;
                    windowManager.addView(listWindow, listParams);
                    //稿本列表
                    List<ScriptBean> scripts = AppUtils.getScripts(activity, "");
                    List<FolderBean> folders = AppUtils.getFolders(activity);
                    List<ScriptFolderBean> adapterList = new ArrayList<>();
                    final ScriptItemAdapter adapter = new ScriptItemAdapter(R.layout.layout_simple_list_item);

                    View ivFloatReturn = listWindow.findViewById(R.id.ivFloatReturn);
                    ivFloatReturn.setOnClickListener(new FolderSelectListener(adapterList, scripts, folders, adapter));

                    listWindow.findViewById(R.id.ivFloatClose).setOnClickListener(new CloseViewListener(windowManager, listWindow));
                    RecyclerView recyclerView = listWindow.findViewById(R.id.recyclerView);
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    recyclerView.setAdapter(adapter);

                    // Scripts go in before folders, so the first positions are scripts and the
                    // folders follow. The boolean marks the folder entries.
                    for (ScriptBean scriptBean : scripts) {
                        adapterList.add(new ScriptFolderBean(scriptBean.getTitle(), false, scriptBean.getId()));
                    }
                    for (FolderBean folderBean : folders) {
                        adapterList.add(new ScriptFolderBean(folderBean.getFolder(), true, folderBean.getId()));
                    }
                    adapter.setList(adapterList);
                    // 设置点击事件
                    adapter.addChildClickViewIds(R.id.txtScrollName);
                    // Only taps on the txtScrollName child of a row reach this listener, which is
                    // also given the main window's messageTextView.
                    adapter.setOnItemChildClickListener(new ScriptItemChildClickListener(messageTextView, activity, adapterList, adapter));
                }
            });
            //设置
            imageViewSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 创建一个新的悬浮窗口并显示你的 XML 布局
                    View settingsWindow = LayoutInflater.from(activity).inflate(R.layout.layout_float_settings, null);
                    // Like the list, the settings overlay is a full-screen window added on each
                    // click. Its controls act on messageTextView and layout_float of the window
                    // that opened it.
                    final WindowManager.LayoutParams settingsParams = new WindowManager.LayoutParams();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        settingsParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                    } else {
                        settingsParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                    }
                    settingsParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                    settingsParams.format = PixelFormat.RGBA_8888;
                    settingsParams.width = AppUtils.getScreenWidth(activity);
                    settingsParams.height = AppUtils.getScreenHeight(activity) - AppUtils.getStatusBarHeight(activity);
                    settingsParams.x = 0;
                    settingsParams.y = 0;
                    windowManager.addView(settingsWindow, settingsParams);

                    SeekBar seekBar_text_size = settingsWindow.findViewById(R.id.seekBar_text_size);
                    SeekBar speedSeekBar = settingsWindow.findViewById(R.id.seekBar_line_spacing);
                    SeekBar seekBar_bg_opacity = settingsWindow.findViewById(R.id.seekBar_bg_opacity);
                    TextView textViewTextSize = settingsWindow.findViewById(R.id.textView_text_size);
                    TextView speedText = settingsWindow.findViewById(R.id.textView_line_spacing);
                    TextView textView_bg_opacity = settingsWindow.findViewById(R.id.textView_bg_opacity);

                    settingsWindow.findViewById(R.id.ivFloatClose).setOnClickListener(new CloseViewListener(windowManager, settingsWindow));
                    //调节文字
                    View tvTextSettings = settingsWindow.findViewById(R.id.tvTextSettings);
                    ResetFloatStyleClickListener resetStyleListener = new ResetFloatStyleClickListener(messageTextView, activity, layout_float,
                            seekBar_text_size, textViewTextSize, speedSeekBar, speedText,
                            seekBar_bg_opacity, textView_bg_opacity);
                    tvTextSettings.setOnClickListener(resetStyleListener);
                    //保存设置
                    settingsWindow.findViewById(R.id.tvEnsureAdjust).setOnClickListener(new ResetFloatLayoutClickListener(messageTextView, activity, layout_float,
                            seekBar_text_size, textViewTextSize, speedSeekBar, speedText,
                            seekBar_bg_opacity, textView_bg_opacity));

                    //初始化文字颜色列表
                    RecyclerView colorRecyclerView = settingsWindow.findViewById(R.id.colorRecyclerView);
                    colorRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));

                    // 设置列表内容
                    final BaseQuickAdapter<String, BaseViewHolder> colorAdapter = new ColorAdapter(R.layout.layout_simple_list_item2);
                    colorRecyclerView.setAdapter(colorAdapter);
                    // Both color lists show the same AppConstants.colors entries. Their listeners
                    // are given messageTextView and layout_float respectively.
                    colorAdapter.setNewInstance(AppConstants.colors);

                    // 设置列表内容点击监听器
                    // 让MessageTextView改变颜色
                    colorAdapter.setOnItemClickListener(new ColorItemClickListener(messageTextView));

                    //调节字号,修改messageTextView字体大小
                    seekBar_text_size.setProgress((int) messageTextView.getTextSize());
                    textViewTextSize.setText(String.valueOf(seekBar_text_size.getProgress()));
                    seekBar_text_size.setOnSeekBarChangeListener(new TextSizeSeekListener(messageTextView, activity, textViewTextSize));

                    //调节自动滚屏速度
                    speedSeekBar.setProgress(scrollDelay);
                    speedText.setText(String.valueOf(speedSeekBar.getProgress()));
                    speedSeekBar.setOnSeekBarChangeListener(new ScrollSpeedSeekListener(speedText));
                    //调节悬浮窗透明度
                    seekBar_bg_opacity.setProgress(100);
                    textView_bg_opacity.setText(String.valueOf(seekBar_bg_opacity.getProgress()));
                    seekBar_bg_opacity.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener(layout_float, textView_bg_opacity));

                    //调节背景颜色列表
                    RecyclerView colorRecyclerViewBg = settingsWindow.findViewById(R.id.colorRecyclerViewBg);
                    colorRecyclerViewBg.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                    final BaseQuickAdapter<String, BaseViewHolder> bgColorAdapter = new ColorAdapter(R.layout.layout_simple_list_item2);
                    colorRecyclerViewBg.setAdapter(bgColorAdapter);
                    bgColorAdapter.setNewInstance(AppConstants.colors);
                    // 改变悬浮窗背景颜色
                    bgColorAdapter.setOnItemClickListener(new BackgroundColorItemClickListener(layout_float));

                }
            });
            //自动滚屏定时任务
            scrollRunnable = new Runnable() {
                @Override
                public void run() {
                    // 内容高度超过滚动区域时继续滚动
                    if ((messageTextView.getMeasuredHeight() - scrollView.getMeasuredHeight()) > 0) {
                        scrollView.scrollBy(0, 3); // 向下滚动3像素
                        handler.postDelayed(this, scrollDelay);//重新调用执行，类似定时器
                    }
                }
            };

            //自动滑屏
            imageViewOnOff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Turning on does not scroll at once: a 4-second countdown runs first, and its
                    // onFinish posts the runnable. Turning off cancels whichever stage is active
                    // and hides the countdown label.
                    if (autoScrolling) {
                        autoScrolling = false;
                        // Stop auto-scroll, or the countdown that would start it
                        if (countdownTimer != null) {
                            countdownTimer.cancel();
                        }
                        textCountDown.setVisibility(View.GONE);
                        handler.removeCallbacks(scrollRunnable);
                        // While stopped the button shows the pause drawable; onFinish switches it
                        // to the play drawable once scrolling starts.
                        imageViewOnOff.setImageResource(R.drawable.ic_pause_circle_fill);
                    } else {
                        autoScrolling = true;
                        // Start or resume auto-scroll
                        // Initialize and start the countdown timer
                        countdownTimer = new CountdownTextTimer(4000, 1000, textCountDown, imageViewOnOff);
                        countdownTimer.start();
                        textCountDown.setVisibility(View.VISIBLE);
                    }
                }
            });
            //旋转角度
            imageViewRotate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap subtracts 90 and wraps -360 back to 0, cycling 0, -90, -180, -270.
                    angle -= 90;
                    if (angle == -360) {
                        angle = 0;
                    }
                    rotateLayout.setAngle(angle);
                }
            });

            // 设置点击事件监听器
            messageTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //重新打开APP
                    Intent openAppIntent = new Intent(activity, MainActivity.class);
                    try {
                        // FLAG_IMMUTABLE gives the mutability flag newer Android versions require.
                        // send throws CanceledException if the intent was cancelled; that is
                        // caught here so the window still closes.
                        final PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, openAppIntent, PendingIntent.FLAG_IMMUTABLE);
                        pendingIntent.send();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This is the same teardown as the close button, so tapping the text both
                    // brings up MainActivity and removes the window.
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                    }
                    handler.removeCallbacks(scrollRunnable);
                    autoScrolling = false;
                    windowManager.removeView(floatingView);
                }
            });
        }
    }

    /* 拖动监听器*/
    public static class DragTouchListener implements View.OnTouchListener {
        public WindowManager.LayoutParams params;
        public WindowManager windowManager;
        public View view;
        /**
         * Raw screen coordinates of the previous event. Moves apply only the change since then, so
         * the window follows the finger without jumping.
         */
        public int lastX, lastY;

        public DragTouchListener(WindowManager.LayoutParams params, WindowManager windowManager, View view) {
            this.params = params;
            this.windowManager = windowManager;
            this.view = view;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A down at (100, 200) followed by a move to (130, 190) shifts the window by
                    // dx 30 and dy -10, then stores (130, 190) for the next move.
                    int dx = (int) event.getRawX() - lastX;
                    int dy = (int) event.getRawY() - lastY;

                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();

                    params.x += dx;
                    params.y += dy;

                    windowManager.updateViewLayout(view, params);
                    break;
            }
            // Returning true consumes every event, ACTION_DOWN included, which keeps later move
            // events coming to this handle.
            return true;
        }
    }

    /*调整大小监听器*/
    public static class ResizeTouchListener implements View.OnTouchListener {
        public WindowManager.LayoutParams params;
        public WindowManager windowManager;
        public View view;
        /**
         * Raw screen coordinates of the previous event, so each move resizes only by the change
         * since then.
         */
        public int lastX, lastY;

        public ResizeTouchListener(WindowManager.LayoutParams params, WindowManager windowManager, View view) {
            this.params = params;
            this.windowManager = windowManager;
            this.view = view;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int dx = (int) event.getRawX() - lastX;
                    int dy = (int) event.getRawY() - lastY;

                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();

                    // Resize the floating window; it keeps at least the size of the handle v, so
                    // it never reaches zero and the handle stays within reach.
                    if (AppUtils.getScreenWidth(view.getContext()) >= params.width + dx && params.width + dx >= v.getWidth()) {
                        params.width += dx;
                    }

                    // Height is checked on its own, so a drag past a limit on one axis still
                    // resizes the other. With width 900 on a 1080 screen, dx 200 is rejected while
                    // dy 50 still applies.
                    if (AppUtils.getScreenHeight(view.getContext()) >= params.height + dy && params.height + dy >= v.getHeight()) {
                        params.height += dy;
                    }

                    windowManager.updateViewLayout(view, params);
                    break;
            }
            return true;
        }
    }

    /*自动滚屏暂停倒计时*/
    public static class CountdownTextTimer extends CountDownTimer {
        public TextView countdownText;
        public ImageView icon;

        public CountdownTextTimer(long millisInFuture, long countDownInterval, TextView countdownText, ImageView icon) {
            super(millisInFuture, countDownInterval);
            this.countdownText = countdownText;
            this.icon = icon;
        }

        @Override
        public void onFinish() {
            // Posts whatever the static field holds when the count ends, which is the runnable of
            // the most recently opened floating window.
            handler.post(scrollRunnable);
            icon.setImageResource(R.drawable.ic_play_circle_outline);
            countdownText.setVisibility(View.GONE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Rounding and subtracting one counts the label down during the 4-second run: about
            // 4000 ms left shows 3, and about 1000 ms left shows 0.
            int secondsRemaining = (int) (Math.round(millisUntilFinished / 1000.0) - 1);
            countdownText.setText(String.valueOf(secondsRemaining));
        }
    }


    public interface IndexCallback {
        void onIndexSelected(int index);
    }

    public static void showListPopup(Context context, List<String> list, boolean isMax, final IndexCallback callback) {
        final BackgroundDimPopup popup = new BackgroundDimPopup(context, R.layout.layout_simple_list_popup);
        // 找到 RecyclerView
        RecyclerView recycleViewMore = popup.popupWindow.getContentView().findViewById(R.id.recyclerView);
        // isMax fixes the list height at 240 dp; with density 3 that is (int)(720 + 0.5) = 720
        // pixels. Otherwise the layout's own height is kept.
        if (isMax) {
            ViewGroup.LayoutParams layoutParams = recycleViewMore.getLayoutParams();
            float density = context.getResources().getDisplayMetrics().density;
            layoutParams.height = (int) (240 * density + 0.5f); // 240dp to pixels
            recycleViewMore.setLayoutParams(layoutParams);
        }
        recycleViewMore.setLayoutManager(new LinearLayoutManager(context));
        // 设置列表内容
        final BaseQuickAdapter<String, BaseViewHolder> listAdapter = new ScriptSettingAdapter(R.layout.layout_simple_list_item3);
        recycleViewMore.setAdapter(listAdapter);
        listAdapter.setNewInstance(list);
        // 设置列表内容点击监听器
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The callback gets the adapter position, which is the index into list, and runs
                // before the popup is dismissed.
                callback.onIndexSelected(position);
                if (popup.popupWindow != null && popup.popupWindow.isShowing()) {
                    if (popup.context != null) {
                        popup.popupWindow.dismiss();
                    }
                }
            }
        });
        popup.popupWindow.setAnimationStyle(R.style.BottomPopupAnimation);// 设置动画
        // Setting a background drawable is what lets outside touches and the back key dismiss a
        // PopupWindow on older platform versions.
        popup.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popup.popupWindow.setFocusable(true);//获取焦点,影响返回键的使用
        popup.popupWindow.setOutsideTouchable(true);//点击外部可以让其消失
        popup.popupWindow.setOnDismissListener(new PopupDismissListener(popup));

        View view = popup.contentView;
        PopupWindow popupWindow = popup.popupWindow;
        // Shown only if not already showing, at the bottom of the window that holds the popup's
        // content view.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popup.popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
        //改变activity的背景颜色
        popup.fadeBackground(true);
    }

    public interface ChoiceCallback {
        void onChoice(int index);
    }

    public static void showChoiceDialog(Context context, final ChoiceCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.NoticeDialogStyle);
        // Unlike the input and confirm dialogs, this one stays cancelable, so the back key closes
        // it without calling the callback.
        dialog.setContentView(R.layout.layout_choice_dialog);

        TextView txtTextChoiceButton1 = dialog.findViewById(R.id.txtTextChoiceButton1);
        TextView txtTextChoiceButton2 = dialog.findViewById(R.id.txtTextChoiceButton2);

        txtTextChoiceButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 stands for the first button and 1 for the second.
                callback.onChoice(0);
                dialog.dismiss();
            }
        });

        txtTextChoiceButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onChoice(1);
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
