/*
 * Lazily finds one of five text views in a PuzzleActivity by index 0 to 4: bet value, cash,
 * message box, title and win-or-lose text. Any other index throws a NullPointerException through
 * throw null.
 */
package app.puzzle.ui;

import android.widget.TextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextViewLookup extends Lambda<TextView> implements Function0<TextView> {

    public final int index;

    public final PuzzleActivity target;

    public TextViewLookup(int index, PuzzleActivity target) {
        super(0);
        this.index = index;
        this.target = target;
    }

    @Override
    public final TextView invoke() {
        // Each call searches the view tree again, and returns null when the id is missing from the
        // current layout.
        switch (this.index) {
            case 0:
                return this.target.findViewById(com.luckygamesd.luckyleprecoin.R.id.bet_value);
            case 1:
                return this.target.findViewById(com.luckygamesd.luckyleprecoin.R.id.cash_view);
            case 2:
                return this.target.findViewById(com.luckygamesd.luckyleprecoin.R.id.message_box);
            case 3:
                // The title id is taken from the AppsFlyer library's R class rather than the app's
                // own.
                return this.target.findViewById(com.appsflyer.R.id.title);
            case 4:
                return this.target.findViewById(com.luckygamesd.luckyleprecoin.R.id.win_or_lose);
            default:
                throw null;
        }
    }
}
