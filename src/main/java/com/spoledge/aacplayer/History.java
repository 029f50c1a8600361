package com.spoledge.aacplayer;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Stores history of visited URLs. The data structure is not thread safe.
 */
public class History {

    private static final String FILENAME = "history.dat";
    
    private static final int VERSION = 1;

    // fields (private)

    private ArrayList<String> list;
    private Context ctx;
    
    
    // c-tor
    
    /**
     * Constructor.
     *
     * @param ctx the context
     */
    public History( Context ctx) {
        // The list stays null until read() runs, so read() must come before addUrl, size or
        // getArrayAdapter.
        this.ctx = ctx;
    }
    
    
    // public methods
    
    /**
     * Creates new ArrayAdaptor containing all visited URLs.
     *
     * @return new ArrayAdapter
     */
    public ArrayAdapter<String> getArrayAdapter() {
        return new ArrayAdapter( ctx, android.R.layout.simple_dropdown_item_1line, list);
    }
    
    /**
     * Adds a visited URL.
     *
     * @param url the visited URL;
     */
    public void addUrl( String url) {
        // Duplicates are skipped, so each URL is kept once, in first-seen order.
        if (!list.contains( url)) list.add( url);
    }
    
    /**
     * Returns number of records in this history.
     *
     * @return number of URLs
     */
    public int size() {
        return list.size();
    }
    
    /**
     * Reads the history from file.
     */
    public void read() {
        // A fresh list means a missing file leaves an empty history, and a file cut short keeps
        // the entries read before the error.
        list = new ArrayList();
        
        try (DataInputStream is = new DataInputStream( ctx.openFileInput( FILENAME))) {
            
            is.readInt();   // version; not checked
            
            for (int n=is.readInt(); n-->0; ) {
                list.add( is.readUTF());
            }
        }
        catch (IOException e) {
            // ignore
        }
    }
    
    /**
     * Writes the history to file.
     */
    public void write() {
        try (DataOutputStream os = new DataOutputStream( ctx.openFileOutput( FILENAME, ctx.MODE_PRIVATE))) {
            
            // Layout read back by read(): version int, count int, then each URL as modified UTF-8.
            os.writeInt( VERSION);
            os.writeInt( list.size());
            
            for (String url: list) os.writeUTF( url);
        }
        catch (IOException e) {
            // ignore
        }
    }
}
