/*
 * Click handler for the chart's change-view button: it forwards each click to the fragment's pay
 * listener as a payment request for item position 0.
 */
package oms.mmc.app.eightcharacters.mingpan;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
    final ProfessionalMingpanFragment fragment;

    ButtonClickListener(final ProfessionalMingpanFragment ProfessionalMingpanFragment) {
        fragment = ProfessionalMingpanFragment;
    }

    @Override
    public void onClick(View v) {
        // The field is read on every click rather than stored here, so a listener set after this
        // handler was built is still used; with none set the click does nothing.
        if (fragment.payListener != null) {
            fragment.payListener.onPayRequested(0);
        }
    }
}
