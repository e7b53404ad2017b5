/*
 * Binding that creates a String PublishSubject, checking only that the module reference is
 * non-null.
 */
package app.di.factory2;

import dagger.internal.Factory;
import io.reactivex.subjects.PublishSubject;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectFactory implements Factory<PublishSubject<String>> {
    public final SubjectModule module;

    public SubjectFactory(SubjectModule subjectModule) {
        this.module = subjectModule;
    }

    @Override
    public PublishSubject<String> get() {
        Objects.requireNonNull(this.module);
        // Each get() makes a new subject, so subscribers see only values pushed into the same
        // instance, unless that instance is shared through a scoped binding.
        PublishSubject<String> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create()");
        return subject;
    }
}
