/*
 * Aliases three bg event classes so trip code can name them in this package; ChatEvent stands for
 * bg.NewMessageEvent.
 */
package events

/** The messaging service posts the trip screen's events under these names. */
typealias UpdateDestinationEvent = bg.UpdateDestinationEvent

typealias PassengerJoinEvent = bg.PassengerJoinEvent

typealias ChatEvent = bg.NewMessageEvent
