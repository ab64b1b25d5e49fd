/*
 * Reports the loader target as the fixed string "neoforge", for shared code that asks which
 * platform it runs on.
 */
package architectury_inject_delicious_kitchen_appliances_common_3bb2382ea301449f98813f164df232ff_074093f759b9a53c54cd5509b0cd666450e8ce328d87cf8252c8936023dadb05deliciouskitchenappliances132devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() { return "neoforge"; }
}
