// Stands in for com.hsalf.smilerating.SmileRating (com.github.sujithkanna:smileyrating), which no registry here serves.
package com.hsalf.smilerating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The rating view of dialog_rating; the app only binds it.
 */
public class SmileRating extends View {

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
