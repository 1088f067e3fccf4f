package app.puzzle.ui;

import android.widget.TextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextViewLookup extends Lambda<TextView> implements Function0<TextView> {

    public final int index;

    public final Object target;

    public TextViewLookup(int i, Object obj) {
        super(0);
        this.index = i;
        this.target = obj;
    }

    @Override
    public final TextView invoke() {
        switch (this.index) {
            case 0:
                return (TextView) ((PuzzleActivity) this.target).findViewById(com.luckygamesd.luckyleprecoin.R.id.bet_value);
            case 1:
                return (TextView) ((PuzzleActivity) this.target).findViewById(com.luckygamesd.luckyleprecoin.R.id.cash_view);
            case 2:
                return (TextView) ((PuzzleActivity) this.target).findViewById(com.luckygamesd.luckyleprecoin.R.id.message_box);
            case 3:
                return (TextView) ((PuzzleActivity) this.target).findViewById(com.appsflyer.R.id.title);
            case 4:
                return (TextView) ((PuzzleActivity) this.target).findViewById(com.luckygamesd.luckyleprecoin.R.id.win_or_lose);
            default:
                throw null;
        }
    }
}
