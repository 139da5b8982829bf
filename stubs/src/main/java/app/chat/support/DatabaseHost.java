// Stand-in for Room's RoomDatabase under a second name (the tree's copy of Room's
// DatabaseConfiguration reads its MigrationContainer; Migration is Room's).
package app.chat.support;

public abstract class DatabaseHost extends ChatDatabase {

    /** A Room migration between two versions. */
    public abstract static class Migration extends androidx.room.migration.Migration {
        public Migration(int startVersion, int endVersion) {
            super(startVersion, endVersion);
        }
    }
}
