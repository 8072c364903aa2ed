package com.ibalife.ibaboss.utils.date;

/** Stands in for the unserved com.ibalife date utilities' Week: the days that DateUtils2.toWeek returns. */
public enum Week {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY
}
