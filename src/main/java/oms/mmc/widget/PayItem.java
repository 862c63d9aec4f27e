/*
 * One payable entry: the name, price and attached value are fixed, while the checked and enabled
 * flags can change.
 */
package oms.mmc.widget;

/**
 * 支付对话框里的一项: 名字, 价格, 是否勾选, 可否勾选, 附带的值
 */
public class PayItem {
    private final String name;
    private final float price;
    private boolean checked;
    /**
     * Enabled by default; PayDialog disables the row's checkbox when this is false.
     */
    private boolean enabled = true;
    /**
     * Opaque to this code; it is carried back to whoever receives the selected items.
     */
    private final Object value;

    public PayItem(String name, float price, boolean checked, Object value) {
        this.name = name;
        this.price = price;
        this.checked = checked;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public float getPrice() {
        return price;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Object getValue() {
        return value;
    }
}
