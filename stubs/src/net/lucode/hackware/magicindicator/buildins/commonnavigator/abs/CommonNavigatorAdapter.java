// Stand-in for MagicIndicator (net.lucode.hackware, not served): the members the code calls; tabs that show and select.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonNavigatorAdapter {
    private final List<Runnable> observers = new ArrayList<>();

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    public final void notifyDataSetChanged() {
        for (Runnable observer : new ArrayList<>(observers)) observer.run();
    }

    /**
     * Takes Runnables, not DataSetObserver, and keeps duplicates where the library's
     * DataSetObservable throws.
     */
    public final void registerDataSetObserver(Runnable observer) {
        observers.add(observer);
    }

    public final void unregisterDataSetObserver(Runnable observer) {
        observers.remove(observer);
    }
}
