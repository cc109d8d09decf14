package com.unity3d.player;

/** Stand-in for the Unity game's activity. */
public class UnityPlayerActivity extends android.app.Activity {
}
