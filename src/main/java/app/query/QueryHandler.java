/*
 * AsyncQueryHandler subclass built with a null content resolver, adding no behavior.
 */
package app.query;

import android.content.AsyncQueryHandler;

public final class QueryHandler extends AsyncQueryHandler {

    protected QueryHandler() {
        super(null);
    }
}
