/*
 * Character source for LexAnalyser: a file read through a PushbackReader so that one character can
 * be put back after it is read.
 */
import java.io.FileReader;
import java.io.IOException;
import java.io.PushbackReader;

public class SrcReader
{
    private FileReader inputStream;
    /**
     * Pushback buffer of the default size one, so only one unread may happen between reads;
     * LexAnalyser unreads at most once per read.
     */
    private PushbackReader backStream;
    
    public SrcReader( String fileName ) throws IOException
    {
        inputStream  = new FileReader(fileName);
        backStream = new PushbackReader(inputStream);
    }
    
    void readAll() throws IOException
    {
        int c;

        try 
        {
            while ((c = backStream.read()) != -1)
            {
                System.out.printf("%c",c);
            }
        } finally 
                {
                   if (backStream != null) backStream.close();
                }
    }
    
    int read() throws IOException
    {
        return backStream.read();
    }
    
    void unread(int c) throws IOException
    {
        backStream.unread(c);
    }    
    
    void close() throws IOException
    {
        backStream.close();
    }
}
