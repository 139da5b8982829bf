package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Room's SupportSQLiteStatement under a compiled name. */
public interface SqlStatement extends SupportSQLiteStatement {
}
