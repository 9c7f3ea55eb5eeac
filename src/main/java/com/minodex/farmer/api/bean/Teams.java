/*
 * Service-team list result handed to HomeOperationView.onFindServiceTeamsSuccess; each Team pairs
 * an int id with a display name, with plain accessors only.
 */
package com.minodex.farmer.api.bean;

import java.util.List;

/**
 * 服务团队列表.
 */
public class Teams {
    /**
     * Null until set; the getter returns this same list, not a copy.
     */
    private List<Team> teams;

    public List<Team> getTeams() {
        return teams;
    }

    public void setTeams(List<Team> teams) {
        this.teams = teams;
    }

    public static class Team {
        private int teamId;
        private String name;

        public int getTeamId() {
            return teamId;
        }

        public void setTeamId(int teamId) {
            this.teamId = teamId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
