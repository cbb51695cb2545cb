// the quick-add voice parser a recognised text goes to (the quick-add job's): plain, it keeps the text.
package unnamed;

public class VoiceResultHandler {
    public String lastText;

    public void handle(String text) {
        lastText = text;
    }
}
