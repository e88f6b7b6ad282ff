/*
 * A BaseMapper from NotificationPayload to Object that adds no members.
 */
package unnamed;

public final class OpenedShiftFactory extends BaseMapper<NotificationPayload, Object> {
}
