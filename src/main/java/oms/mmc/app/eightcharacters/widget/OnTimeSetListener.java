package oms.mmc.app.eightcharacters.widget;

/**
 * The callback interface used to indicate the user is done filling in
 * the time (e.g. he has pressed the OK button). 
 */
public interface OnTimeSetListener {

    /**
     * @param view the view associated with this listener
     * @param hourOfDay The hour that was set.
     * @param minute The minute that was set.
     */
	void onTimeSet(DayTimeView view, int hourOfDay, int minute);
    
}
