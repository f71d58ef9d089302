/*
 * Builds a CharSequence whose whole length carries one ClickableSpan, and enables link movement on
 * the TextView that will show it.
 */
package app.client.main.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

/**
 * Text with a clickable span, for appending to a TextView.
 */
public class LinkText {

    /**
     * Returns content with span over all of it (plain content when span is null) and lets
     * textView pass taps on to its spans.
     */
    public static CharSequence build(String content, TextView textView, ClickableSpan span) {
        if (span == null) {
            return content;
        }
        SpannableString text = new SpannableString(content);
        text.setSpan(span, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not route taps to the span, so the click
        // would never fire.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return text;
    }
}
