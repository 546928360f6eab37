/*
 * Shows ResourceServiceFragment in crew mode with four category buttons.
 */
package com.movie.information.activity;

public class CrewResourceFragment extends ResourceServiceFragment
{

    public CrewResourceFragment()
    {
        mode = 2;
        itemCount = 4;
    }
}
