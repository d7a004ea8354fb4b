/*
 * Static helpers for an Android app: a network check, MDToast toasts, full-screen message dialogs,
 * string casing, hiding the keyboard, OS version text, a letter avatar and temperature conversion.
 * The methods keep no shared state, and each call works only on its arguments and platform
 * services. The three dialog methods repeat one setup sequence on a single data-binding layout and
 * differ only in what the OK and cancel views do. noNetworkToast passes through noNetworkDialog to
 * the plain OK dialog, so it shows a modal dialog rather than a toast. showToast casts its Context
 * to Activity, so a non-Activity context fails before anything is shown.
 */
package com.daldalio.my_utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.amulyakhare.textdrawable.TextDrawable;
import com.daldalio.R;
import com.daldalio.databinding.DialogShowErrorOrSuccessMessageBinding;
import com.daldalio.myInterface.AlertDialogOkCallBack;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.lang.reflect.Field;
import java.util.Objects;

public class Utility {


    /**
     * Returns true only when an active network exists and reports itself connected; a null context
     * throws inside the try and so also yields true.
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return connMgr.getActiveNetworkInfo() != null && connMgr.getActiveNetworkInfo().isConnected();
        } catch (Exception e) {
            // treated as connected when the state cannot be determined
            return true;
        }
    }

    public static void noNetworkDialog(Context context) {
        showAlertDialogWithOKButtonDialog(context, "Device is not connected to the internet. Please check your internet connectivity.");
    }

    /**
     * Shows the same non-cancelable dialog as noNetworkDialog, not a toast.
     */
    public static void noNetworkToast(Context context) {
        noNetworkDialog(context);
    }


    /**
     * The cast to Activity throws ClassCastException for an application or service context; the
     * toast work itself is posted to the UI thread, so this can be called from a background
     * thread.
     */
    public static void showToast(final Context context, final String message, final String toastType) {
        ((Activity) context).runOnUiThread(new Runnable() {

            // toastType is matched case-sensitively against four literals; "Success" or any other
            // value shows nothing, and a null toastType throws NullPointerException on the UI
            // thread.
            public void run() {

                MDToast mdToast = null;
                if (toastType.equals("success")) {
                   mdToast = MDToast.makeText(context, message, MDToast.LENGTH_SHORT, MDToast.TYPE_SUCCESS);
                } else if (toastType.equals("warning")) {
                    mdToast = MDToast.makeText(context, message, MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING);
                } else if (toastType.equals("info")) {
                    mdToast = MDToast.makeText(context, message, MDToast.LENGTH_SHORT, MDToast.TYPE_INFO);
                } else if (toastType.equals("error")) {
                    mdToast = MDToast.makeText(context, message, MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR);
                }

                if (mdToast != null) {
                    mdToast.setGravity(Gravity.CENTER, 0, 0);
                    mdToast.show();
                }
            }
        });
    }

    public static void showAlertDialogWithOKButtonDialog(Context context, String message) {
        // Upper-cases only the first character and leaves the rest as given, e.g. "no data found"
        // becomes "No data found"; an empty message throws StringIndexOutOfBoundsException.
        message = message.substring(0, 1).toUpperCase() + message.substring(1);

        // The dialog fills the screen and cannot be closed with back or outside taps, so the OK
        // view is the only way out.
        final Dialog mDialog = new Dialog(context, android.R.style.Theme_Light_NoTitleBar);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(mDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mDialog.setCancelable(false);
        // Status bar drawing calls exist only from API 21, so older devices keep the theme's
        // default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            mDialog.getWindow().setStatusBarColor(context.getResources().getColor(R.color.colorButtonText));
        }
        // A transparent window background lets the inflated layout supply all visible styling.
        Objects.requireNonNull(mDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        // Inflated with no parent; the root gets its size from setContentView, which follows on
        // the next line.
        DialogShowErrorOrSuccessMessageBinding dialogShowErrorOrSuccessMessageBinding = DataBindingUtil.inflate(mDialog.getLayoutInflater(), R.layout.dialog_show_error_or_success_message, null, false);
        mDialog.setContentView(dialogShowErrorOrSuccessMessageBinding.getRoot());
        dialogShowErrorOrSuccessMessageBinding.txtDialogTitle.setText(context.getString(R.string.app_name));
        dialogShowErrorOrSuccessMessageBinding.txtDialogMessage.setText(message);
        // OK only closes the dialog; nothing is reported back to the caller.
        dialogShowErrorOrSuccessMessageBinding.txtOK.setOnClickListener(view -> mDialog.dismiss());
        mDialog.dismiss();
        mDialog.show();
    }


    /**
     * Same dialog as showAlertDialogWithOKButtonDialog, but OK also notifies the caller; a null
     * callback is allowed and simply skipped.
     */
    public static void showAlertDialogWithOKButtonDialogWithCallBack(Context context, String message, AlertDialogOkCallBack alertDialogOkCallBack) {
        message = message.substring(0, 1).toUpperCase() + message.substring(1);

        final Dialog mDialog = new Dialog(context, android.R.style.Theme_Light_NoTitleBar);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(mDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mDialog.setCancelable(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            mDialog.getWindow().setStatusBarColor(context.getResources().getColor(R.color.colorButtonText));
        }
        Objects.requireNonNull(mDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        DialogShowErrorOrSuccessMessageBinding dialogShowErrorOrSuccessMessageBinding = DataBindingUtil.inflate(mDialog.getLayoutInflater(), R.layout.dialog_show_error_or_success_message, null, false);
        mDialog.setContentView(dialogShowErrorOrSuccessMessageBinding.getRoot());
        dialogShowErrorOrSuccessMessageBinding.txtDialogTitle.setText(context.getString(R.string.app_name));
        dialogShowErrorOrSuccessMessageBinding.txtDialogMessage.setText(message);
        dialogShowErrorOrSuccessMessageBinding.txtOK.setOnClickListener(view -> {
            // The dialog is dismissed before the callback runs, so the callback sees it already
            // closing.
            mDialog.dismiss();
            if (null != alertDialogOkCallBack) {
                alertDialogOkCallBack.onCallBack();
            }
        });
        mDialog.dismiss();
        mDialog.show();
    }


    /**
     * Adds a visible cancel view to the shared layout; cancel dismisses without calling the
     * callback, so the callback means OK only.
     */
    public static void showAlertDialogWithOkAndCancelButtonDialogWithCallBack(Context context,String btnOkText, String message, AlertDialogOkCallBack alertDialogOkCallBack) {
        message = message.substring(0, 1).toUpperCase() + message.substring(1);

        final Dialog mDialog = new Dialog(context, android.R.style.Theme_Light_NoTitleBar);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(mDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mDialog.setCancelable(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            mDialog.getWindow().setStatusBarColor(context.getResources().getColor(R.color.colorButtonText));
        }
        Objects.requireNonNull(mDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        DialogShowErrorOrSuccessMessageBinding dialogShowErrorOrSuccessMessageBinding = DataBindingUtil.inflate(mDialog.getLayoutInflater(), R.layout.dialog_show_error_or_success_message, null, false);
        mDialog.setContentView(dialogShowErrorOrSuccessMessageBinding.getRoot());
        dialogShowErrorOrSuccessMessageBinding.txtDialogTitle.setText(context.getString(R.string.app_name));
        dialogShowErrorOrSuccessMessageBinding.txtDialogMessage.setText(message);

        // The OK label is replaced only for a non-null, non-empty btnOkText; otherwise the
        // layout's own text stays.
        if (null != btnOkText && !"".equalsIgnoreCase(btnOkText)) {
            dialogShowErrorOrSuccessMessageBinding.txtOK.setText(btnOkText);
        }

        dialogShowErrorOrSuccessMessageBinding.txtOK.setOnClickListener(view -> {
            mDialog.dismiss();
            if (null != alertDialogOkCallBack) {
                alertDialogOkCallBack.onCallBack();
            }
        });

        // The other two dialog methods never touch txtCancel, so there it keeps whatever
        // visibility the layout declares.
        dialogShowErrorOrSuccessMessageBinding.txtCancel.setVisibility(View.VISIBLE);
        dialogShowErrorOrSuccessMessageBinding.txtCancel.setOnClickListener(view -> mDialog.dismiss());
        mDialog.dismiss();
        mDialog.show();
    }


    /**
     * Lowercases everything, then upper-cases the first letter at the start and after each
     * whitespace, '.' or apostrophe. Digits neither start nor end a word: "JOHN o'neil.jr" gives
     * "John O'Neil.Jr", but "3RD" gives "3Rd".
     */
    public static String capitalizeString(String str) {
        char[] ch = str.toLowerCase().toCharArray();
        boolean found = false;
        for (int i = 0; i < ch.length; i++) {
            if (!found && Character.isLetter(ch[i])) {
                ch[i] = Character.toUpperCase(ch[i]);
                found = true;
            } else if (Character.isWhitespace(ch[i]) || ch[i] == '.' || ch[i] == '\'') {
                found = false;
            }
        }
        return String.valueOf(ch);
    }

    /**
     * Exceptions are printed rather than thrown, so a failed hide is silent to the caller.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View focusedView = activity.getCurrentFocus();
            // With nothing focused, a new unattached View stands in; its window token is null.
            if (focusedView == null) {
                focusedView = new View(activity);
            }
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts with "android : " plus the release string, then appends " : NAME : sdk=N" for every
     * public VERSION_CODES field whose value equals SDK_INT, so two constants with the same value
     * would both be appended.
     */
    public static String getOSVersionDetails() {
        StringBuilder strBuilder = new StringBuilder();

        String strOSVersion = Build.VERSION.RELEASE;
        strBuilder.append("android : ").append(strOSVersion);

        Field[] fields = Build.VERSION_CODES.class.getFields();
        for (Field field : fields) {
            String fieldName = field.getName();
            int fieldValue = -1;

            try {
                // The fields are static, so the Object argument is ignored; if the read fails,
                // fieldValue stays -1, which never matches SDK_INT.
                fieldValue = field.getInt(new Object());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            if (fieldValue == Build.VERSION.SDK_INT) {
                strBuilder.append(" : ").append(fieldName).append(" : ");
                strBuilder.append("sdk=").append(fieldValue);
            }
        }

        return strBuilder.toString();
    }


    /**
     * Builds a 200x200 px rectangle with the first character of userName upper-cased in bold white
     * on light grey; an empty name throws StringIndexOutOfBoundsException, and the font asset is
     * loaded again on every call.
     */
    public static Drawable getDrawableWithUserName(Context context, String userName) {
        Typeface mTypeface = Typeface.createFromAsset(context.getAssets(), "arial.ttf");

        String letter = "" + userName.charAt(0);

        int color = context.getResources().getColor(R.color.colorLightGrey);

        // create a new text drawable
        return TextDrawable.builder()
                .beginConfig()
                .textColor(context.getResources().getColor(R.color.colorWhite))
                .useFont(mTypeface)
                .width(200)  // width in px
                .height(200) // height in px
                .fontSize(80)
                .bold()
                .toUpperCase()
                .endConfig()
                .buildRect(letter, color);
    }


    /**
     * This method is used to capitalize only first letter
     *
     * @param strValue is the string to update
     * @return returns the updated value
     */
    public static String capitaliseOnlyFirstLetter(String strValue) {
        // Upper-cases the first character and lowercases the rest, e.g. "hELLO wORLD" becomes
        // "Hello world"; an empty string throws.
        return strValue.substring(0, 1).toUpperCase() + strValue.substring(1).toLowerCase();
    }



    public static double toCelsius(Double fahrenheit) {
        // The subtraction makes the expression a double before the multiply and divide, so 5/9 is
        // not integer division. Example: 100 °F gives 68*5/9 = 37.78, which rounds to the nearest
        // 0.5 as 38.0. A null argument throws when it is unboxed.
        return roundTo((fahrenheit - 32) * 5/9, .5);
    }

    public static double toFahrenheit(Double celsius) {
        // Rounds to a whole degree, with halves going up: 37.5 °C gives 99.5, which returns 100.0.
        return Math.round((celsius*9.0/5.0) + 32);
    }

    /**
     * Rounds d to the nearest multiple of v by scaling with 1/v: d=37.78, v=0.5 gives factor 2,
     * Math.round(75.56)=76, and 76/2 = 38.0. A v of 0 makes the factor infinite, and the result
     * comes out as zero.
     */
    public static double roundTo(double d, double v) {
        double factor = 1.0/v;
        return Math.round(d*factor) / factor;
    }
}
