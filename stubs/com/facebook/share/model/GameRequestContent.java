// Stand-in for Facebook's game request content: title, message and recipients.
package com.facebook.share.model;

public final class GameRequestContent extends ShareContent
{
    public static final class Builder
    {
        public Builder setTitle(String title)
        {
            _content._extras.putString("title", title);
            return this;
        }

        public Builder setMessage(String message)
        {
            _content._extras.putString("message", message);
            return this;
        }

        public Builder setTo(String to)
        {
            _content._extras.putString("to", to);
            return this;
        }

        public GameRequestContent build()
        {
            // Same instance each call, unlike Facebook's builder, which builds new content.
            return _content;
        }

        private final GameRequestContent _content = new GameRequestContent();
    }
}
