/*
 * Has no setters or constructor arguments, so both lists stay null unless something fills the
 * fields directly; either list may be null on its own.
 */
package com.mm.mti.driver.data.model.lostAndFound;

import com.mm.mti.driver.model.LostAndFoundModel;

import java.util.List;

/**
 * The lost and found items, split into those the driver reported and the others.
 */
public class LostAndFoundResponse {
    private List<LostAndFoundModel> selfCreatedList;
    private List<LostAndFoundModel> otherList;

    public List<LostAndFoundModel> getSelfCreatedList() { return selfCreatedList; }

    public List<LostAndFoundModel> getOtherList() { return otherList; }
}
