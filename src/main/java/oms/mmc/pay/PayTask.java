/*
 * Base for runnable payment steps that are bound to an MMCPayController and carry a tag, so that
 * queued work can be matched by tag.
 */
package oms.mmc.pay;

abstract class PayTask implements Runnable {

    final MMCPayController controller;

    String tag;

    public PayTask(final MMCPayController controller, final String tag) {
        this.controller = controller;
        this.tag = tag;
    }

    /**
     * A null argument never matches, even when this task's own tag is null.
     */
    public boolean matchesTag(final String tag) {
        if (tag == null) return false;
        return tag.equals(this.tag);
    }
}
