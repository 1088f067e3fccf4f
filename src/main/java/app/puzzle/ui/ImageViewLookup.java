package app.puzzle.ui;

import android.widget.ImageView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageViewLookup extends Lambda<ImageView> implements Function0<ImageView> {

    public final int index;

    public final Object target;

    public ImageViewLookup(int i, Object obj) {
        super(0);
        this.index = i;
        this.target = obj;
    }

    @Override
    public final ImageView invoke() {
        int i = this.index;
        if (i == 0) {
            ImageView imageView = (ImageView) ((PuzzleActivity) this.target).findViewById(com.luckygamesd.luckyleprecoin.R.id.headOrTail);
            imageView.setImageResource(((PuzzleActivity) this.target).getHeadOrTailResource());
            return imageView;
        } else if (i == 1) {
            return (ImageView) ((PuzzleActivity) this.target).findViewById(com.luckygamesd.luckyleprecoin.R.id.main_background);
        } else {
            throw null;
        }
    }
}
