/*
 * Holds one named, typed attribute value, with separate fields for int, float, boolean and string
 * forms; mType selects which one toString prints. Fields a constructor does not set keep NaN,
 * Integer.MIN_VALUE, false or null.
 */
package layout.attr;

public class CustomAttribute {
   public float mFloatValue = Float.NaN;
   public int mIntegerValue = Integer.MIN_VALUE;
   public boolean mBooleanValue;
   public String mStringValue = null;
   public String mName;
   public int mType;

   public CustomAttribute(CustomAttribute source) {
      super();
      this.mName = source.mName;
      this.mType = source.mType;
      this.mIntegerValue = source.mIntegerValue;
      this.mFloatValue = source.mFloatValue;
      this.mStringValue = source.mStringValue;
      this.mBooleanValue = source.mBooleanValue;
   }

   // Formats as "#" followed by exactly eight hex digits
   public static String formatHexColor(int color) {
      // For 0xFF this gives "00000000ff" and then "#000000ff"; a negative int such as -1 already
      // has eight digits and becomes "#ffffffff".
      String padded = "00000000" + Integer.toHexString(color);
      return "#" + padded.substring(padded.length() - 8);
   }

   @Override
   public String toString() {
      String prefix = this.mName + ':';
      switch(this.mType) {
      case 900:
         return prefix + this.mIntegerValue;
      case 901:
         return prefix + this.mFloatValue;
      case 902:
         return prefix + formatHexColor(this.mIntegerValue);
      case 903:
         return prefix + this.mStringValue;
      case 904:
         return prefix + this.mBooleanValue;
      case 905:
         return prefix + this.mFloatValue;
      }

      // Any type code not listed prints four question marks after the name.
      return prefix + "????";
   }

   public CustomAttribute(String name, int type, int value) {
      super();
      this.mName = name;
      this.mType = type;
      // Type 901 keeps the value as a float, all others as an int
      if (type == 901) {
         this.mFloatValue = value;
      } else {
         this.mIntegerValue = value;
      }
   }

   /**
    * Stores the float whatever the type code, so the int field keeps Integer.MIN_VALUE.
    */
   public CustomAttribute(String name, int type, float value) {
      super();
      this.mName = name;
      this.mType = type;
      this.mFloatValue = value;
   }
}
