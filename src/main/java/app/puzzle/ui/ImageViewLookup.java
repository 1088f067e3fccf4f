/*
 * Lazily finds a view in a PuzzleActivity by index: 0 returns the coin image after setting its
 * picture from getHeadOrTailResource, and 1 returns the main background. Any other index throws a
 * NullPointerException.
 */
package app.puzzle.ui;

import android.widget.ImageView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageViewLookup extends Lambda<ImageView> implements Function0<ImageView> {

    public final int index;

    public final PuzzleActivity target;

    public ImageViewLookup(int index, PuzzleActivity target) {
        super(0);
        this.index = index;
        this.target = target;
    }

    @Override
    public final ImageView invoke() {
        int i = this.index;
        if (i == 0) {
            ImageView imageView = this.target.findViewById(com.luckygamesd.luckyleprecoin.R.id.headOrTail);
            // The picture is set only when this lookup runs, so a later change of side needs its
            // own setImageResource call.
            imageView.setImageResource(this.target.getHeadOrTailResource());
            return imageView;
        } else if (i == 1) {
            return this.target.findViewById(com.luckygamesd.luckyleprecoin.R.id.main_background);
        } else {
            throw null;
        }
    }
}
