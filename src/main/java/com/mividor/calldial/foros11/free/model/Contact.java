/*
 * Holds one contact. ContactReader fills the id, name, numbers and email, ContactStore reads them
 * back to insert, and screens pass the object between fragments in a Bundle.
 */
package com.mividor.calldial.foros11.free.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One phone contact. It travels in a Bundle, so every field is Serializable.
 */
public class Contact implements Serializable {

    private long id;
    private String photoUri;
    private String name;
    /**
     * Starts as an empty list, so a contact built with no arguments still has a numbers list that
     * can be read and added to.
     */
    private ArrayList<String> numbers = new ArrayList<>();
    private boolean starred;
    private String email;
    private long lastContacted;
    private String lookupKey;

    public Contact() {
    }

    public Contact(long id, String photoUri, String name, ArrayList<String> numbers, boolean starred, String email,
                   long lastContacted, String lookupKey) {
        this.id = id;
        this.photoUri = photoUri;
        this.name = name;
        // Stored by reference, so ContactReader can add numbers after construction through
        // getNumbers.
        this.numbers = numbers;
        this.starred = starred;
        this.email = email;
        this.lastContacted = lastContacted;
        this.lookupKey = lookupKey;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the live list, not a copy; callers add to it directly.
     */
    public ArrayList<String> getNumbers() {
        return numbers;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
