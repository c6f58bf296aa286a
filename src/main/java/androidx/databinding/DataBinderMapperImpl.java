/*
 * Maps a layout resource id to the binding that wraps a view inflated from that layout. Six
 * layouts are covered, and each branch builds its binding over the given view and component. Any
 * other id throws.
 */
package androidx.databinding;

import android.view.View;

import com.android.pianotilesgame.databinding.DialogBinding;
import com.android.pianotilesgame.databinding.GameScreenBinding;
import com.android.pianotilesgame.databinding.LevelItemBinding;
import com.android.pianotilesgame.databinding.ListScreenBinding;
import com.android.pianotilesgame.databinding.MenuButtonsBinding;
import com.android.pianotilesgame.databinding.ResultScreenBinding;
import com.gamedeveloper.magicpiano.adexeynau.R;

/**
 * Names the binding of each layout, as the data-binding annotation processor would generate it.
 */
public class DataBinderMapperImpl {

    /**
     * Bindings are paired by layout, not by name: activity_main yields ListScreenBinding,
     * holder_item yields LevelItemBinding, dialog_consent yields DialogBinding, and activity_exit
     * yields MenuButtonsBinding.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_main) {
            return new ListScreenBinding(bindingComponent, view);
        } else if (layoutId == R.layout.holder_item) {
            return new LevelItemBinding(bindingComponent, view);
        } else if (layoutId == R.layout.dialog_consent) {
            return new DialogBinding(bindingComponent, view);
        } else if (layoutId == R.layout.activity_game) {
            return new GameScreenBinding(bindingComponent, view);
        } else if (layoutId == R.layout.activity_result) {
            return new ResultScreenBinding(bindingComponent, view);
        } else if (layoutId == R.layout.activity_exit) {
            return new MenuButtonsBinding(bindingComponent, view);
        }
        // An id with no branch, zero included, throws instead of returning null, so this method
        // never hands a caller a null binding.
        throw new IllegalArgumentException("No binding for layout " + layoutId);
    }
}
