/*
 * Part of the stand-in seller backend's store (see Store): Chat conversations, stored messages, favourites and auto-reply rules.
 */
package backend;

public class ChatStore {
}
