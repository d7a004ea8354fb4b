/*
 * Builds a dialog anchored to the bottom of the screen, with one NumberPicker wheel under a bar
 * holding Cancel, a title and Submit. setPicker supplies the items, and each item's String.valueOf
 * text becomes a wheel label; show rebuilds these labels again before the dialog opens. Submit
 * passes the chosen index as the first of three ints, with the other two always 0, and then
 * dismisses the dialog; Cancel only dismisses it. Every dismissal, whether by a button or any
 * other close, reaches the dismiss listener with this picker as its argument.
 */
package com.daldalio.myPickerView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.daldalio.myPickerView.listener.OnDismissListener;

import java.util.ArrayList;

public class MyOptionsPickerView<T> {
    private final Dialog dialog;
    private final NumberPicker numberPicker;
    private final TextView tvTitle;
    private final Button btnSubmit;
    /**
     * The items shown on the wheel; refreshOptions treats null as an empty list.
     */
    private ArrayList<T> optionsItems;
    /**
     * The wrap flag is kept here so that refreshOptions can apply it again after the range
     * changes.
     */
    private boolean cyclic;
    private OnOptionsSelectListener optionsSelectListener;
    private OnDismissListener onDismissListener;

    /**
     * Three indexes are declared, but this class fills only the first; options2 and options3 are
     * always 0.
     */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3);
    }

    public MyOptionsPickerView(Context context) {
        numberPicker = new NumberPicker(context);
        numberPicker.setTag("options1");
        // Blocks focus from reaching the picker's inner edit field, so the value changes by
        // scrolling and not by typing.
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);

        Button btnCancel = new Button(context);
        btnCancel.setText("Cancel");
        btnCancel.setTag("cancel");
        btnCancel.setOnClickListener(v -> dismiss());

        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);

        btnSubmit = new Button(context);
        btnSubmit.setText("Submit");
        btnSubmit.setTag("submit");
        // The wheel's index is read at click time. If no listener is set, the click only dismisses
        // the dialog.
        btnSubmit.setOnClickListener(v -> {
            if (optionsSelectListener != null) {
                optionsSelectListener.onOptionsSelect(numberPicker.getValue(), 0, 0);
            }
            dismiss();
        });

        topBar.addView(btnCancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 lets the title take all the space left between the two buttons.
        topBar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(btnSubmit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(numberPicker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        // This must come before setContentView, because window features can only be requested
        // before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // getWindow can return null, so the layout is set only when a window exists: full screen
        // width, and a height that fits the content.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Runs for Submit, for Cancel, for a direct dismiss() call and for any other close, such
        // as the back button.
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(MyOptionsPickerView.this);
            }
        });
    }

    /**
     * Stores the list as given and rebuilds the labels at once. show rebuilds them again, so later
     * changes to the same list object still appear.
     */
    public void setPicker(ArrayList<T> optionsItems) {
        this.optionsItems = optionsItems;
        refreshOptions();
    }

    private void refreshOptions() {
        // The current index is saved so the selection survives the range reset. setValue at the
        // end brings an out-of-range value back into the new range, e.g. with 5 items (0..4) an
        // old value of 7 does not stay 7.
        int value = numberPicker.getValue();
        int size = optionsItems == null ? 0 : optionsItems.size();
        String[] values = new String[size];
        for (int i = 0; i < size; i++) {
            values[i] = String.valueOf(optionsItems.get(i));
        }
        // The labels are cleared before the range changes, because NumberPicker indexes its
        // displayed array while applying a new max, and an older, shorter array would be read past
        // its end.
        numberPicker.setDisplayedValues(null);
        numberPicker.setMinValue(0);
        // An empty list still gets the range 0..0, since max may not fall below min; 3 items give
        // the range 0..2.
        numberPicker.setMaxValue(Math.max(0, size - 1));
        // With no items there are no labels, so the wheel shows the plain number 0.
        numberPicker.setDisplayedValues(size > 0 ? values : null);
        numberPicker.setValue(value);
        // Changing the min or max value resets NumberPicker's wrap setting, so the stored flag is
        // applied again here.
        numberPicker.setWrapSelectorWheel(cyclic);
    }

    /**
     * Takes effect at once, and the stored field keeps it through later refreshes.
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        numberPicker.setWrapSelectorWheel(cyclic);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setSubmitButtonText(String text) {
        btnSubmit.setText(text);
    }

    /**
     * Selects by index. The value is kept across show(), since refreshOptions restores the current
     * value after rebuilding the labels.
     */
    public void setSelectOptions(int option1) {
        numberPicker.setValue(option1);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Rebuilds the labels from the current list first, so items added to it after setPicker appear
     * on the wheel.
     */
    public void show() {
        refreshOptions();
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
