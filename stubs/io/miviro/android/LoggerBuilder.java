// Stand-in for the Miviro log server's logger builder: keeps the api key and the application name.
package io.miviro.android;

public class LoggerBuilder
{
    public LoggerBuilder init(String apiKey)
    {
        _apiKey = apiKey;
        return this;
    }

    public LoggerBuilder withName(String name)
    {
        _name = name;
        return this;
    }

    public LoggerBuilder disableLegacyLogging()
    {
        return this;
    }

    public Logger build()
    {
        return new Logger(_apiKey, _name);
    }

    private String _apiKey;
    private String _name;
}
