/*
 * Counts how many bytes a string takes in UTF-8 without encoding it. It also picks one of two
 * processor variants once, at class load, from unsafe-access support and whether the code runs on
 * an Android device.
 */
package unnamed;

public abstract class Utf8
{
    public static final Utf8Processor utf8Impl =
            UnsafeAccess.hasArrayOperations && UnsafeAccess.hasBufferOperations && !AndroidCheck.isAndroidDevice()
                    ? new Utf8ProcessorImpl((byte) 1)
                    : new Utf8ProcessorImpl((byte) 0);

    public static int utf8Length(String text)
    {
        int length = text.length();
        int extraBytes = 0;
        int index;
        // Leading ASCII chars take one byte each
        for (index = 0; index < length && text.charAt(index) < '\u0080'; ++index)
        {
        }
        // Starting from the char count, each later char adds only its bytes beyond the first.
        int total = length;

        while (index < length)
        {
            char charAt = text.charAt(index);
            if (charAt < '\u0800')
            {
                // Adds one byte when the char is outside ASCII
                total += 127 - charAt >>> 31;
                ++index;
                continue;
            }

            int fullLength = text.length();
            for (; index < fullLength; ++index)
            {
                char c = text.charAt(index);
                if (c < '\u0800')
                {
                    extraBytes += 127 - c >>> 31;
                } else
                {
                    // A char at or above U+0800 takes three bytes, so U+20AC counts 1 + 2. A
                    // surrogate pair adds 2 for its two chars, making 4 bytes, and its low half is
                    // skipped.
                    extraBytes += 2;
                    if ('\ud800' <= c && c <= '\udfff')
                    {
                        if (Character.codePointAt(text, index) < 65536)
                        {
                            // A lone surrogate, whose code point stays below 65536, cannot be
                            // encoded and is rejected with its index.
                            throw new MalformedSurrogateException(index, fullLength);
                        }
                        ++index;
                    }
                }
            }
            total += extraBytes;
            break;
        }

        // An int overflow leaves the sum below the char count
        if (total < length)
        {
            StringBuilder message = new StringBuilder("UTF-8 length does not fit in int: ");
            // Adding 2^32 prints the wrapped sum as the unsigned value it stood for.
            message.append(total + 4294967296L);
            throw new IllegalArgumentException(message.toString());
        } else
        {
            return total;
        }
    }
}
