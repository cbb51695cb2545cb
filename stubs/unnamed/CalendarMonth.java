// material3's CalendarMonth
package unnamed;

public class CalendarMonth {
    public long startUtcTimeMillis;
}
