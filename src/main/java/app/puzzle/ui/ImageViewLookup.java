package app.puzzle.ui;

import android.widget.ImageView;

import g.o.b.e_2;

public final class ImageViewLookup extends e_2 implements g.o.a.a<ImageView> {

    public final int index;

    public final Object target;

    public ImageViewLookup(int i, Object obj) {
        super(0);
        this.index = i;
        this.target = obj;
    }

    @Override
    public final ImageView a() {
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
