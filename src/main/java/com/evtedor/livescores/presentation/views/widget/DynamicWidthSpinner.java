/*
 * Spinner whose closed width follows the chosen item instead of the widest one. setAdapter wraps a
 * non-null adapter in SpinnerAdapterWrapper, which forwards every call to the delegate except
 * getView, where the position is swapped for the spinner's current selection. Drop-down rows keep
 * their real positions, and data-set observers are registered on the delegate so its change
 * notifications still reach the spinner.
 */
package com.evtedor.livescores.presentation.views.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

public class DynamicWidthSpinner extends AppCompatSpinner {

  public DynamicWidthSpinner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DynamicWidthSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void setAdapter(SpinnerAdapter adapter) {
    // Null is passed through unwrapped, clearing the adapter.
    super.setAdapter(adapter != null ? new SpinnerAdapterWrapper(adapter) : null);
  }

  public final class SpinnerAdapterWrapper implements SpinnerAdapter {
    public final SpinnerAdapter delegate;

    public SpinnerAdapterWrapper(SpinnerAdapter delegate) {
      this.delegate = delegate;
    }

    @Override public int getCount() {
      return delegate.getCount();
    }

    @Override public Object getItem(int position) {
      return delegate.getItem(position);
    }

    @Override public long getItemId(int position) {
      return delegate.getItemId(position);
    }

    @Override public int getItemViewType(int position) {
      return delegate.getItemViewType(position);
    }

    // Always renders the selected item so the spinner's width follows the current selection.
    @Override public View getView(int position, View convertView, ViewGroup parent) {
      // The wrapper is a non-static inner class, so this reads the enclosing spinner's selection.
      int selected = getSelectedItemPosition();
      return delegate.getView(selected, convertView, parent);
    }

    @Override public int getViewTypeCount() {
      return delegate.getViewTypeCount();
    }

    @Override public boolean hasStableIds() {
      return delegate.hasStableIds();
    }

    @Override public boolean isEmpty() {
      return delegate.isEmpty();
    }

    @Override public void registerDataSetObserver(DataSetObserver observer) {
      delegate.registerDataSetObserver(observer);
    }

    @Override public void unregisterDataSetObserver(DataSetObserver observer) {
      delegate.unregisterDataSetObserver(observer);
    }

    /**
     * Unlike getView, the real position is kept here so the open list shows each item.
     */
    @Override public View getDropDownView(int position, View convertView, ViewGroup parent) {
      return delegate.getDropDownView(position, convertView, parent);
    }
  }
}
