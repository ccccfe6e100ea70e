/*
 * Pads picker numbers to two digits, so 5 shows as 05; Locale.ROOT keeps the digits ASCII in every
 * locale.
 */
package format;

import com.shawnlin.numberpicker.NumberPicker;
import java.util.Locale;

public final class TwoDigitFormatter implements NumberPicker.Formatter {

    public TwoDigitFormatter(final int kind) {
    }

    @Override
    public String format(final int value) {
        return String.format(Locale.ROOT, "%02d", value);
    }
}
