package com.android.pianotilesgame.support;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Builds dialogs from a layout and its binding.
 */
public class DialogHelper {

    public interface ViewBinder<T extends ViewDataBinding> {
        void bind(DialogInterface dialog, T binding);
    }

    /** Inflates the layout through its binding and hands both to the binder; the caller shows it. */
    public static <T extends ViewDataBinding> Dialog create(Context context, int theme, int layout, boolean cancelable, ViewBinder<T> binder) {
        Dialog dialog = new AppCompatDialog(context, theme);
        T binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(cancelable);
        binder.bind(dialog, binding);
        return dialog;
    }
}
