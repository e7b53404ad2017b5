/*
 * Checks that the registry hands out view types by registration order and finds the delegate back
 * from a type, using a test delegate that accepts items by class. An item that no registered
 * delegate accepts is expected to end in a NullPointerException.
 */
package app.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdapterItemRegistryTest {

    /** Accepts the items of one class. */
    static final class ClassDelegate extends AdapterDelegate<List<Object>> {
        /**
         * The class this delegate accepts; isInstance also matches subclasses and never matches a
         * null item.
         */
        final Class<?> type;

        ClassDelegate(Class<?> type) {
            this.type = type;
        }

        @Override
        public void bindViewHolder(List<Object> items, int position, BindableViewHolder holder) {
        }

        @Override
        public boolean isForViewType(List<Object> items, int position) {
            return type.isInstance(items.get(position));
        }

        @Override
        public BindableViewHolder createViewHolder(ViewGroup parent) {
            // The tests never build views, so creating one is not supported here.
            throw new UnsupportedOperationException();
        }
    }

    @Test
    public void eachItemGetsTheViewTypeOfTheDelegateThatAcceptsIt() {
        AdapterItemRegistry<List<Object>> registry = new AdapterItemRegistry<>();
        ClassDelegate texts = new ClassDelegate(String.class);
        ClassDelegate numbers = new ClassDelegate(Integer.class);
        registry.addDelegate(texts).addDelegate(numbers);
        List<Object> items = Arrays.asList("title", 7);

        // texts was added first and numbers second, so the String at 0 gets type 0 and the Integer
        // at 1 gets type 1.
        assertEquals(0, registry.getItemViewType(items, 0));
        assertEquals(1, registry.getItemViewType(items, 1));
        assertSame(numbers, registry.getDelegateForViewType(1));
    }

    @Test(expected = NullPointerException.class)
    public void anItemNoDelegateAcceptsFailsFast() {
        AdapterItemRegistry<List<Object>> registry = new AdapterItemRegistry<>();
        registry.addDelegate(new ClassDelegate(String.class));

        registry.getItemViewType(Arrays.<Object>asList(3.5), 0);
    }
}
