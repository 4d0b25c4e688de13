package data.db;

// Factory that builds an SQLite open-helper from a configuration.
public interface SqliteOpenHelperFactory {
    SqliteOpenHelper create(SqliteOpenHelperConfiguration configuration);
}
