package com.unity3d.player;

/** Stand-in for Unity's player: prints each message to the game and keeps the last. */
public class UnityPlayer {

    public static String lastMessage;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        System.out.println(gameObject + "." + method + ": " + message);
        lastMessage = message;
    }
}
