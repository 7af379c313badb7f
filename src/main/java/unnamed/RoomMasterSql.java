package unnamed;

public class RoomMasterSql {
    public static String buildIdentityInsert(String identity) {
        // Single quotes are doubled so the value stays inside the SQL string literal.
        return "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '"
                + String.valueOf(identity).replace("'", "''") + "')";
    }
}
