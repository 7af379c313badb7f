/*
 * Wraps a non-null Java string as a script-level string value and carries out its named string
 * methods. call first rejects any name outside its fixed list, then switches on the name,
 * resolving each argument through the ExecutionContext and converting it with getStringValue or
 * toNumber before computing with java.lang.String or java.util.regex. Results come back as new
 * JsString, JsNumber or JsList values, as shared FunctionResult constants, or as this same
 * instance. Number and boolean conversion, value-based equality and two iterator factories let
 * other code handle it as a generic FunctionResult.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A JS string.
 */
public final class JsString implements Iterable, FunctionResult {

    /**
     * Static accessor for the wrapped text; passing null throws NullPointerException on the field
     * access.
     */
    public static String unwrap(JsString string) {
        return string.value;
    }

    public final String value;

    /**
     * Null is rejected here, so every method can use value without a null check.
     */
    public JsString(final String value) {
        if(value == null) {
            throw new IllegalArgumentException("StringValue cannot be null.");
        }
        this.value = value;
    }

    @Override
    public FunctionResult call(final String name, final ExecutionContext context, final List<FunctionResult> args) {
        // Names outside this list are rejected before the switch, with the offending name in the
        // message.
        if (!"charAt".equals(name) && !"concat".equals(name) && !"hasOwnProperty".equals(name) &&
            !"indexOf".equals(name) && !"lastIndexOf".equals(name) && !"match".equals(name) &&
            !"replace".equals(name) && !"search".equals(name) && !"slice".equals(name) &&
            !"split".equals(name) && !"substring".equals(name) && !"toLowerCase".equals(name) &&
            !"toLocaleLowerCase".equals(name) && !"toString".equals(name) && !"toUpperCase".equals(name) &&
            !"toLocaleUpperCase".equals(name) && !"trim".equals(name) )
            throw new IllegalArgumentException(String.format("%s is not a String function", name));

        switch (name) {
            case "charAt":
                ArgumentChecks.checkMaxArgCount(name, 1, args);
                // A missing argument reads index 0; an index outside 0..length-1 gives the shared
                // empty string rather than an error, so "abc".charAt(5) yields "".
                final int index = args.isEmpty()? 0 : (int)ArgumentChecks.toInteger(context.resolve(args.get(0)).toNumber());
                return index >= 0 && index < value.length() ? new JsString(String.valueOf(value.charAt(index))) : FunctionResult.EMPTY_STRING;
            case "concat":
                // With no arguments the case breaks out and the method returns this instance
                // unchanged.
                if (!args.isEmpty()) {
                    final StringBuilder result = new StringBuilder(value);
                    for (int i = 0; i < args.size(); i++) {
                        result.append(context.resolve(args.get(i)).getStringValue());
                    }
                    return new JsString(result.toString());
                }
                break;
            case "hasOwnProperty":
                ArgumentChecks.checkArgCount(name, 1, args);
                final FunctionResult property = context.resolve(args.get(0));
                // "length" is always reported as present; any other key counts only if its numeric
                // value is a whole number inside the string, so on "abc" key 1 is true while 2.5,
                // 3, -1 and NaN (NaN != floor(NaN)) are false.
                if (!"length".equals(property.getStringValue())) {
                    double num = property.toNumber();
                    if (num != Math.floor(num)) {
                        return FunctionResult.FALSE;
                    }
                    final int kIndex = (int) num;
                    if (kIndex < 0 || kIndex >= value.length()) {
                        return FunctionResult.FALSE;
                    }
                }
                return FunctionResult.TRUE;
            case "indexOf": {
                ArgumentChecks.checkMaxArgCount(name, 2, args);
                // A missing search argument searches for the literal text "undefined"; the start
                // position defaults to 0.
                final String str = args.size() > 0 ? context.resolve(args.get(0)).getStringValue() : "undefined";
                final double pos = ArgumentChecks.toInteger(args.size() < 2 ? 0 : context.resolve(args.get(1)).toNumber());
                final int matchIndex = value.indexOf(str, (int)pos);
                return new JsNumber((double) matchIndex);
            }
            case "lastIndexOf": {
                ArgumentChecks.checkMaxArgCount(name, 2, args);
                final String str = args.size() > 0 ? context.resolve(args.get(0)).getStringValue() : "undefined";
                final double pos;
                if (args.size() < 2) pos = Double.NaN;
                else pos = context.resolve(args.get(1)).toNumber();
                // A missing or NaN position becomes positive infinity, which the int cast turns
                // into Integer.MAX_VALUE, so the search covers the whole string:
                // "abcabc".lastIndexOf("c") gives 5.
                final double numPos = Double.isNaN(pos) ? Double.POSITIVE_INFINITY : ArgumentChecks.toInteger(pos);
                final int matchIndex = value.lastIndexOf(str, (int)numPos);
                return new JsNumber((double) matchIndex);
            }
            case "match": {
                ArgumentChecks.checkMaxArgCount(name, 1, args);
                // The argument is compiled as a Java regular expression; only the first match is
                // returned, as a one-element list, and no match gives NULL. With no argument the
                // empty pattern matches at 0, giving a list holding "".
                final String str = args.size() > 0 ? context.resolve(args.get(0)).getStringValue() : "";
                final Pattern pattern = Pattern.compile(str);
                final Matcher matcher = pattern.matcher(value);
                if (matcher.find()) {
                    return new JsList(Arrays.asList(new JsString(matcher.group())));
                }
                return FunctionResult.NULL;
            }
            case "replace": {
                ArgumentChecks.checkMaxArgCount(name, 2, args);
                String sub = "undefined";
                FunctionResult newSub = FunctionResult.UNDEFINED;
                if (!args.isEmpty()) {
                    sub = context.resolve(args.get(0)).getStringValue();
                    if (args.size() > 1) {
                        newSub = context.resolve(args.get(1));
                    }
                }
                // The search text is matched literally, not as a pattern, and only its first
                // occurrence is replaced: "aXbX".replace("X", "-") gives "a-bX".
                final int matchIndex = value.indexOf(sub);
                if (matchIndex >= 0) {
                    FunctionResult replacement = newSub;
                    // A Function replacement is invoked with the matched text, its index and this
                    // string, and its string value is spliced in; any other value is used through
                    // its string value.
                    if (newSub instanceof Function) {
                        replacement = ((Function) newSub).invoke(context, Arrays.asList(new JsString(sub), new JsNumber(Double.valueOf(matchIndex)), this));
                    }
                    return new JsString(value.substring(0, matchIndex) + replacement.getStringValue() + value.substring(matchIndex + sub.length()));
                }
                // No occurrence found: the method falls through to return this instance unchanged.
                break;
            }
            case "search": {
                ArgumentChecks.checkMaxArgCount(name, 1, args);
                // The argument is a Java regular expression; the start of its first match is
                // returned, or -1 when nothing matches.
                final String str = args.isEmpty()? "undefined" : context.resolve(args.get(0)).getStringValue();
                final Pattern pattern = Pattern.compile(str);
                final Matcher matcher = pattern.matcher(value);
                if (matcher.find()) {
                    return new JsNumber(Double.valueOf(matcher.start()));
                }
                return new JsNumber(Double.valueOf(-1.0));
            }
            case "slice": {
                ArgumentChecks.checkMaxArgCount(name, 2, args);
                final double startPos = ArgumentChecks.toInteger(args.isEmpty()? 0d : context.resolve(args.get(0)).toNumber());
                // Negative positions count back from the end and both ends are clamped to
                // 0..length; an end before the start gives an empty result, so "hello".slice(-3)
                // gives "llo" and slice(3, 1) gives "".
                int start = (int) (startPos < 0 ? value.length() + startPos : startPos);
                start = Math.max(0, Math.min(start, value.length()));
                final double endPos = ArgumentChecks.toInteger(args.size() > 1 ? context.resolve(args.get(1)).toNumber() : value.length());
                int end = (int) (endPos < 0 ? value.length() + endPos : endPos);
                end = Math.max(0, Math.min(end, value.length()));
                final int size = Math.max(0, end - start);
                return new JsString(value.substring(start, start + size));
            }
            case "split": {
                ArgumentChecks.checkMaxArgCount(name, 2, args);
                // An empty receiver always yields a one-element list holding itself, whatever the
                // separator or limit.
                if (value.length() == 0) {
                    return new JsList(Arrays.asList(this));
                }
                final List<FunctionResult> results = new ArrayList<>();
                if (args.isEmpty()) {
                    results.add(this);
                } else {
                    final String separator = context.resolve(args.get(0)).getStringValue();
                    // The limit defaults to Integer.MAX_VALUE; an explicit limit of 0 returns an
                    // empty list at once.
                    final long limit = args.size() > 1 ? ArgumentChecks.toLong(context.resolve(args.get(1)).toNumber()) : Integer.MAX_VALUE;
                    if (limit == 0) {
                        return new JsList();
                    }
                    final String quotedSeparator = Pattern.quote(separator);
                    // The separator is quoted so it splits literally. String.split with limit + 1
                    // keeps trailing empty parts and leaves any unsplit remainder in the last
                    // slot; with the default limit, limit + 1 overflows to a negative int, which
                    // split treats as no limit.
                    final String[] split = value.split(quotedSeparator, (int)limit + 1);
                    int len = split.length;
                    int first;
                    int end;
                    // An empty separator leaves empty parts at both ends; skip them.
                    if (separator.isEmpty() && len > 0) {
                        first = split[0].isEmpty() ? 1 : 0;
                        end = len - 1;
                        if (!split[end].isEmpty()) {
                            end = len;
                        }
                    } else {
                        end = len;
                        first = 0;
                    }
                    // Extra pieces beyond the limit are dropped by stopping one early:
                    // "a,b,c".split(",", 2) splits into three parts and keeps ["a", "b"].
                    if (len > limit) {
                        end--;
                    }
                    for (int i = first; i < end; ++i) {
                        results.add(new JsString(split[i]));
                    }
                }
                return new JsList(results);
            }
            case "substring": {
                ArgumentChecks.checkMaxArgCount(name, 2, args);
                final int startPos = args.isEmpty()? 0 : (int)ArgumentChecks.toInteger(context.resolve(args.get(0)).toNumber().doubleValue());
                final int endPos = args.size() > 1? (int)ArgumentChecks.toInteger(context.resolve(args.get(1)).toNumber().doubleValue()) : value.length();
                // Both ends are clamped to 0..length and then swapped if reversed, so
                // "hello".substring(4, 1) gives "ell".
                final int start = Math.min(Math.max(startPos, 0), value.length());
                final int end = Math.min(Math.max(endPos, 0), value.length());
                return new JsString(value.substring(Math.min(start, end), Math.max(start, end)));
            }
            case "toLocaleUpperCase": {
                ArgumentChecks.checkArgCount(name, 0, args);
                // These locale variants use the JVM default locale, whereas toLowerCase and
                // toUpperCase below fix Locale.ENGLISH so their output does not vary with that
                // setting.
                return new JsString(value.toUpperCase());
            }
            case "toLocaleLowerCase": {
                ArgumentChecks.checkArgCount(name, 0, args);
                return new JsString(value.toLowerCase());
            }
            case "toLowerCase": {
                ArgumentChecks.checkArgCount(name, 0, args);
                return new JsString(value.toLowerCase(Locale.ENGLISH));
            }
            case "toString":
                ArgumentChecks.checkArgCount(name, 0, args);
                // Returns the same instance, not a copy.
                return this;
            case "toUpperCase": {
                ArgumentChecks.checkArgCount(name, 0, args);
                return new JsString(value.toUpperCase(Locale.ENGLISH));
            }
            case "trim": {
                ArgumentChecks.checkArgCount(name, 0, args);
                return new JsString(value.trim());
            }
            default:
                throw new IllegalArgumentException("Command not supported");
        }
        // Reached only by concat with no arguments or replace with no match.
        return this;
    }

    @Override
    public String getStringValue() {
        return value;
    }

    @Override
    public Iterator indexIterator() {
        return new StringIndexIterator(this);
    }

    @Override
    public Double toNumber() {
        // The empty string converts to 0; other text goes through Double.valueOf, so "1e3" gives
        // 1000.0, and text it cannot parse, such as "abc", gives NaN instead of an exception.
        if (value.isEmpty()) {
            return 0d;
        }
        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public Boolean toBoolean() {
        // Any non-empty text is true, including "0" and "false".
        return !value.isEmpty();
    }

    @Override
    public FunctionResult copy() {
        return new JsString(value);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o instanceof JsString) {
            final JsString other = (JsString) o;
            // Equality and hashCode both depend only on the wrapped text, so equal strings collide
            // correctly in hash-based collections.
            return value.equals(other.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public Iterator iterator() {
        return new CharIterator(this);
    }

    @Override
    public String toString() {
        // Wraps the text in double quotes without escaping quotes inside it.
        return "\"" + value + "\"";
    }
}
