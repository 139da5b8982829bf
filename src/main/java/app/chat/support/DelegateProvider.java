/*
 * Exposes the open helper that an implementing helper wraps, or null.
 */
package app.chat.support;

import sqlite.SqlOpenHelper;

public interface DelegateProvider {
    SqlOpenHelper getDelegate();
}
