/*
 * Exposes four views of a language list row (the check icon, the language icon, the name text and
 * a divider view) as final fields set once in the constructor. The 0 passed up matches
 * LOCAL_FIELD_COUNT, since no fields are observed.
 */
package app.databinding;

import android.view.View;

public abstract class LanguageItemBaseBinding extends NoVariablesBinding {


    public static final int LOCAL_FIELD_COUNT;


    public final android.widget.ImageView checkIcon;


    public final android.widget.ImageView langIcon;


    public final android.widget.TextView nameText;


    public final android.view.View dividerView;


    static {
        LOCAL_FIELD_COUNT = 0;
    }


    public LanguageItemBaseBinding(Object _bindingComponent, View _root
        , android.widget.ImageView checkIcon
        , android.widget.ImageView langIcon
        , android.widget.TextView nameText
        , android.view.View dividerView
    ) {
        super(_bindingComponent, _root, 0);
        this.checkIcon = checkIcon;
        this.langIcon = langIcon;
        this.nameText = nameText;
        this.dividerView = dividerView;
    }

    
}
