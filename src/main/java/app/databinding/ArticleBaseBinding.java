/*
 * Holds five views (a button, an image, a progress bar, a plain view and a WebView) as final
 * fields. Each is set once in the constructor from views a subclass has already looked up. The
 * base class gets 0 as its third argument, and this class adds no behaviour of its own.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ArticleBaseBinding extends NoVariablesBinding {
  public final Button completeButton;

  public final ImageView cancelIcon;

  public final ProgressBar progressBar;

  public final View foregroundView;

  public final WebView articleWebView;

  public ArticleBaseBinding(Object _bindingComponent, View _root,
      Button completeButton, ImageView cancelIcon, ProgressBar progressBar, View foregroundView,
      WebView articleWebView) {
    super(_bindingComponent, _root, 0);
    this.completeButton = completeButton;
    this.cancelIcon = cancelIcon;
    this.progressBar = progressBar;
    this.foregroundView = foregroundView;
    this.articleWebView = articleWebView;
  }
}
