/*
 * A Stack variant whose subStack, pop and subList avoid throwing on bad input. subStack falls back
 * to this stack, pop returns null when the stack is empty, and subList clamps its indices. The
 * copy constructor rebuilds another stack in the same bottom-to-top order.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;

import java.util.EmptyStackException;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

public class LimitedStack<E> extends Stack<E> {

    public LimitedStack() {
        super();
    }

    // Returns this stack itself when the range is invalid
    @NonNull
    public LimitedStack<E> subStack(int startIndex, int endIndex) {
        LimitedStack<E> subStack = new LimitedStack<>();

        if (startIndex < 0 || endIndex >= size() || startIndex > endIndex) {
            return this;
        }
        // The end index is exclusive: for size 5, subStack(1, 3) holds the elements at 1 and 2.
        // subStack(0, 5) returns this, since 5 is not below the size.
        for (int i = startIndex; i < endIndex; i++) {
            subStack.push(get(i));
        }

        return subStack;
    }

    // Returns null instead of throwing on an empty stack
    @Override
    public synchronized E pop() {
        if (isEmpty()) {
            return null;
        }
        try {
            return super.pop();
        } catch (EmptyStackException e) {
            return null;
        }
    }

    @Override
    @NonNull
    public synchronized List<E> subList(int fromIndex, int toIndex) {
        // For size 4, subList(-2, 10) becomes subList(0, 4), and subList(3, 1) becomes subList(1,
        // 1), an empty view.
        if (toIndex > size()) {
            toIndex = size();
        }
        if (fromIndex < 0) {
            fromIndex = 0;
        }
        if (fromIndex > toIndex) {
            fromIndex = toIndex;
        }
        return super.subList(fromIndex, toIndex);
    }

    public LimitedStack(LimitedStack<E> other) {
        // Iteration runs from the bottom, so pushing in that order keeps the copy's top equal to
        // the source's top.
        Iterator<E> iterator = other.iterator();
        while (iterator.hasNext()) {
            push(iterator.next());
        }
    }
}
