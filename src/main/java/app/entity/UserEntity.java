/*
 * A Room entity bound to the table named User, with no fields.
 */
package app.entity;

import androidx.room.Entity;

@Entity(tableName = "User")
public class UserEntity {
}
