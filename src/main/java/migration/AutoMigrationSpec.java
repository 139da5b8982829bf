package migration;

/** Room's AutoMigrationSpec under a compiled name. */
public interface AutoMigrationSpec extends androidx.room.migration.AutoMigrationSpec {
}
