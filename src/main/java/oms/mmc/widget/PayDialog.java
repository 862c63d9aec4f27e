/*
 * Setters only store values; show inflates the layout, fills in the title, the message and one row
 * per item, wires both buttons and then displays the dialog, so all settings must be made before
 * show. Each row's checkbox writes straight into its PayItem, so the items themselves carry the
 * selection. Either button dismisses the dialog, and only the pay button reports the checked
 * items.
 */
package oms.mmc.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.R;

/**
 * 多项支付对话框: 列出可购买的项和价格, 勾选后点支付把勾选的项交给监听.
 */
public class PayDialog extends Dialog implements View.OnClickListener {
    private final Activity activity;
    private CharSequence title;
    private String message;
    private Drawable vipIcon;
    private Drawable checkboxIcon;
    private List<PayItem> items = new ArrayList<PayItem>();
    /**
     * WRAP_CONTENT is -2 and survives the float-to-int cast, so rows wrap their content until a
     * pixel height is set.
     */
    private float itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private String positiveText;
    private String negativeText;
    private OnPayItemsListener payListener;

    public PayDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        // Must come before the content is set, which happens in show.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Only stored, then shown in the layout's own title view; the window title stays hidden.
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setIcons(Drawable vip, Drawable checkbox) {
        this.vipIcon = vip;
        this.checkboxIcon = checkbox;
    }

    public void setItems(List<PayItem> items) {
        // Kept by reference: checkbox taps change these same objects.
        this.items = items;
    }

    public void setItemHeight(float height) {
        this.itemHeight = height;
    }

    public void setPositiveButtonText(String text) {
        this.positiveText = text;
    }

    public void setNegativeButtonText(String text) {
        this.negativeText = text;
    }

    public void setOnPayListener(OnPayItemsListener listener) {
        this.payListener = listener;
    }

    @Override
    public void show() {
        // Inflated anew on every show, so a second show rebuilds the rows from the current items.
        View root = activity.getLayoutInflater().inflate(R.layout.oms_mmc_multi_pay_layout, null);
        ((TextView) root.findViewById(android.R.id.title)).setText(title);
        ((TextView) root.findViewById(R.id.oms_mmc_multi_pay_title_er)).setText(message);
        LinearLayout list = (LinearLayout) root.findViewById(R.id.mmwidget_multi_pay_list);
        for (PayItem item : items) {
            list.addView(createItemView(list, item));
        }
        Button pay = (Button) root.findViewById(R.id.mmwidget_multi_pay_button);
        pay.setText(positiveText);
        pay.setOnClickListener(this);
        Button cancel = (Button) root.findViewById(android.R.id.button2);
        cancel.setText(negativeText);
        cancel.setOnClickListener(this);
        setContentView(root);
        super.show();
    }

    private View createItemView(ViewGroup parent, final PayItem item) {
        View view = activity.getLayoutInflater().inflate(R.layout.oms_mmc_multi_pay_layout_item, parent, false);
        // Truncated to whole pixels; for example, 48.7 becomes 48.
        view.getLayoutParams().height = (int) itemHeight;
        ImageView flag = (ImageView) view.findViewById(R.id.mmwidget_multi_pay_flag_img);
        if (vipIcon != null) {
            // Each row gets its own drawable from the constant state instead of sharing one
            // instance.
            flag.setImageDrawable(vipIcon.getConstantState().newDrawable());
        }
        ((TextView) view.findViewById(R.id.mmwidget_multi_pay_title_text)).setText(item.getName());
        ((TextView) view.findViewById(R.id.mmwidget_multi_pay_money_text))
                .setText(activity.getString(R.string.oms_mmc_pay_dialog_item_pay, item.getPrice()));
        CheckBox box = (CheckBox) view.findViewById(R.id.mmwidget_multi_pay_checkbox);
        if (checkboxIcon != null) {
            box.setButtonDrawable(checkboxIcon.getConstantState().newDrawable());
        }
        box.setChecked(item.isChecked());
        // A disabled box cannot be toggled, but its checked state still counts when pay is
        // pressed.
        box.setEnabled(item.isEnabled());
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
            }
        });
        return view;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first for both buttons; cancel does nothing more.
        dismiss();
        // With no listener set, pay simply closes the dialog.
        if (v.getId() == R.id.mmwidget_multi_pay_button && payListener != null) {
            // Checked items are collected in list order; the result may be empty.
            List<PayItem> selected = new ArrayList<PayItem>();
            for (PayItem item : items) {
                if (item.isChecked()) {
                    selected.add(item);
                }
            }
            payListener.onPay(selected);
        }
    }
}
