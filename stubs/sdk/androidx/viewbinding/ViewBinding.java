/*
 * Stand-in for androidx.viewbinding:viewbinding (the runtime of Android's generated view binding
 * classes), which Maven Central does not serve: the interface the binding classes under
 * com.zalvirix.app.databinding implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A type that holds the views of one inflated layout. */
public interface ViewBinding {
  /** The outermost view of the layout this binding holds. */
  @NonNull
  View getRoot();
}
